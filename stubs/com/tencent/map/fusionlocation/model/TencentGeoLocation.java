/*
 * Stand-in for the Tencent location SDK's TencentGeoLocation: a fix as the navigation SDK's
 * location observers receive it.
 */
package com.tencent.map.fusionlocation.model;

import com.tencent.map.geolocation.TencentLocation;

public class TencentGeoLocation {
    private final TencentLocation location;

    public TencentGeoLocation(TencentLocation location) {
        this.location = location;
    }

    public TencentLocation getLocation() {
        return location;
    }
}
