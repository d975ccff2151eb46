/*
 * The stand-ins' base of an overlay on the map (Marker, Polygon, Polyline, AggregationOverlay): the
 * map keeps it under its id until remove() is called. toString() is its id on the map.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public abstract class MapOverlay {
    private final String id;
    private final Runnable remover;

    protected MapOverlay(String id, Runnable remover) {
        this.id = id;
        this.remover = remover;
    }

    public void remove() {
        remover.run();
    }

    @Override
    public String toString() {
        return id;
    }
}
