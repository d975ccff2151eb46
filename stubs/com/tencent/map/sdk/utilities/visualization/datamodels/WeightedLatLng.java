/*
 * Stand-in for the Tencent map SDK's WeightedLatLng: a point of a heat layer with its weight
 * (intensity, 0 to 1).
 */
package com.tencent.map.sdk.utilities.visualization.datamodels;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class WeightedLatLng {
    private final LatLng point;
    private final double intensity;

    public WeightedLatLng(LatLng point, double intensity) {
        this.point = point;
        this.intensity = intensity;
    }

    public WeightedLatLng(LatLng point) {
        this(point, 1.0);
    }

    public LatLng getPoint() {
        return point;
    }

    public double getIntensity() {
        return intensity;
    }
}
