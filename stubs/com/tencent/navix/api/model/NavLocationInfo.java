/*
 * Stand-in for the Tencent navigation SDK's NavLocationInfo: where the navigator puts the car,
 * and its heading in degrees.
 */
package com.tencent.navix.api.model;

public class NavLocationInfo extends BaseModel {
    private final double latitude;
    private final double longitude;
    private final float course;

    public NavLocationInfo(double latitude, double longitude, float course) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.course = course;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getCourse() {
        return course;
    }
}
