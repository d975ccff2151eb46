/*
 * Stand-in for the Tencent navigation SDK's NavSearchPoint: a start or end of a route search, with
 * an optional place name and location type.
 */
package com.tencent.navix.api.model;

public class NavSearchPoint extends BaseModel {
    private final double latitude;
    private final double longitude;
    private String poiName;
    private int locationType;

    public NavSearchPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public NavSearchPoint setPoiName(String poiName) {
        this.poiName = poiName;
        return this;
    }

    public String getPoiName() {
        return poiName;
    }

    public NavSearchPoint setLocationType(int locationType) {
        this.locationType = locationType;
        return this;
    }

    public int getLocationType() {
        return locationType;
    }
}
