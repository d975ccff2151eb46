/*
 * Stand-in for the Tencent map SDK's CameraUpdate: a change of the camera, worked out from the
 * camera before it and the size of the map view.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current, int width, int height);
}
