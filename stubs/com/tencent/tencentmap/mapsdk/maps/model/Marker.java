/*
 * Stand-in for the Tencent map SDK's Marker: a point on the map with an icon, kept by the map
 * until remove() is called. toString() is its id on the map.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {
    private final String id;
    private final Runnable remover;
    private LatLng position;
    private final BitmapDescriptor icon;
    private float anchorU, anchorV;
    private final float rotation;
    private final float zIndex;
    private boolean visible = true;
    private boolean removed;

    public Marker(String id, MarkerOptions options, Runnable remover) {
        this.id = id;
        this.remover = remover;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.rotation = options.rotation;
        this.zIndex = options.zIndex;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getRotation() {
        return rotation;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            remover.run();
        }
    }

    @Override
    public String toString() {
        return id;
    }
}
