/*
 * Stand-in for the Tencent location SDK's TencentLocation (no registry serves the SDK): one fix,
 * in GCJ-02, with the address the SDK adds to it. DeviceLocation is the stand-in's.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    String GPS_PROVIDER = "gps";
    String NETWORK_PROVIDER = "network";

    String getProvider();

    /** For a network fix: "wifi" or "cell". */
    String getSourceProvider();

    /** When the fix was taken, epoch milliseconds. */
    long getTime();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    double getDirection();

    double getAltitude();

    float getSpeed();

    String getNation();

    String getProvince();

    String getCity();

    String getCityCode();

    String getDistrict();

    String getTown();

    String getStreet();

    String getStreetNo();

    String getName();

    String getAddress();
}
