/*
 * Stand-in for the Tencent navigation SDK's MapApi (no registry serves the SDK): the map of a
 * navigation view, a TencentMap that can also show the device's own position.
 */
package com.tencent.navix.api.map;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public interface MapApi extends TencentMap {
    void setMyLocationEnable(boolean enable);
}
