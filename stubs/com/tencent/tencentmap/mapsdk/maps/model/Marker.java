/*
 * Stand-in for the Tencent map SDK's Marker: a point on the map with an icon, kept by the map
 * until remove() is called. toString() is its id on the map.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker extends MapOverlay {
    private LatLng position;
    private final BitmapDescriptor icon;
    private float anchorU, anchorV;
    private final float rotation;
    private final float zIndex;
    private boolean visible = true;

    public Marker(String id, MarkerOptions options, Runnable remover) {
        super(id, remover);
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.rotation = options.rotation;
        this.zIndex = options.zIndex;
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
}
