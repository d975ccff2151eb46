/*
 * Stand-in for the Tencent map SDK's Polyline: a line on the map, kept by the map until remove()
 * is called. toString() is its id on the map.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends MapOverlay {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean arrow;

    public Polyline(String id, PolylineOptions options, Runnable remover) {
        super(id, remover);
        this.points = new ArrayList<>(options.points);
        this.width = options.width;
        this.color = options.color;
        this.arrow = options.arrow;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isArrow() {
        return arrow;
    }
}
