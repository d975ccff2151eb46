/*
 * Stand-in for the Tencent map SDK's PolygonOptions: the ring of points and how it is drawn.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int fillColor = 0xff000000;
    int strokeColor = 0xff000000;
    float strokeWidth = 1f;
    int level;
    boolean clickable;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        if (points != null) {
            for (LatLng p : points) this.points.add(p);
        }
        return this;
    }

    public PolygonOptions add(LatLng... points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public PolygonOptions level(int level) {
        this.level = level;
        return this;
    }

    public PolygonOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
