/*
 * Stand-in for the Tencent navigation SDK's GeoLocationObserver: receives the device's fixes, or
 * null when none can be had (no location permission, or no provider on).
 */
package com.tencent.navix.api.location;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;

public abstract class GeoLocationObserver {
    public void onGeoLocationChanged(TencentGeoLocation location) {
    }
}
