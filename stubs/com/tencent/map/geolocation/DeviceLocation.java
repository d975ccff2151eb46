/*
 * The location stand-in's fix: an Android fix (WGS-84) moved to GCJ-02 as the Tencent SDK gives
 * it, with the city, district and address of the nearest known place (PlaceData) where the SDK
 * would ask its servers.
 */
package com.tencent.map.geolocation;

import android.location.Location;
import android.location.LocationManager;

import com.tencent.lbssearch.PlaceData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DeviceLocation implements TencentLocation {
    /** Places farther than this give no city. */
    private static final double CITY_RANGE_METRES = 60_000;

    private final Location fix;
    private final double latitude;
    private final double longitude;
    private final PlaceData.Place place;

    public DeviceLocation(Location fix) {
        this.fix = fix;
        double[] gcj = new double[2];
        TencentLocationUtils.wgs84ToGcj02(new double[]{fix.getLatitude(), fix.getLongitude()}, gcj);
        latitude = gcj[0];
        longitude = gcj[1];
        place = PlaceData.nearest(new LatLng(latitude, longitude), CITY_RANGE_METRES);
    }

    @Override
    public String getProvider() {
        return LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? GPS_PROVIDER : NETWORK_PROVIDER;
    }

    /** Android does not say how a network fix was made; a close one is taken as wifi. */
    @Override
    public String getSourceProvider() {
        if (GPS_PROVIDER.equals(getProvider())) return GPS_PROVIDER;
        return fix.hasAccuracy() && fix.getAccuracy() <= 200 ? "wifi" : "cell";
    }

    @Override
    public long getTime() {
        return fix.getTime();
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public float getAccuracy() {
        return fix.getAccuracy();
    }

    @Override
    public float getBearing() {
        return fix.getBearing();
    }

    @Override
    public double getDirection() {
        return fix.getBearing();
    }

    @Override
    public double getAltitude() {
        return fix.getAltitude();
    }

    @Override
    public float getSpeed() {
        return fix.getSpeed();
    }

    @Override
    public String getNation() {
        return place == null ? "" : "中国";
    }

    @Override
    public String getProvince() {
        if (place == null) return "";
        int at = place.address.indexOf(place.city);
        return at > 0 ? place.address.substring(0, at) : place.city;
    }

    @Override
    public String getCity() {
        return place == null ? "" : place.city;
    }

    @Override
    public String getCityCode() {
        return place == null ? "" : place.cityCode;
    }

    @Override
    public String getDistrict() {
        return place == null ? "" : place.district;
    }

    @Override
    public String getTown() {
        return "";
    }

    @Override
    public String getStreet() {
        return "";
    }

    @Override
    public String getStreetNo() {
        return "";
    }

    @Override
    public String getName() {
        return place == null ? "" : place.title;
    }

    @Override
    public String getAddress() {
        return place == null ? "" : place.address;
    }
}
