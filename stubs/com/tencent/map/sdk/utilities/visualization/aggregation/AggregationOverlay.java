/*
 * Stand-in for the Tencent map SDK's AggregationOverlay: a heat layer on the map, kept by the map
 * until remove() is called; its points and radius can be read back.
 */
package com.tencent.map.sdk.utilities.visualization.aggregation;

import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MapOverlay;

import java.util.ArrayList;
import java.util.List;

public class AggregationOverlay extends MapOverlay {
    private final List<WeightedLatLng> data;
    private final double radius;

    public AggregationOverlay(String id, AggregationOverlayProvider provider, Runnable remover) {
        super(id, remover);
        this.data = new ArrayList<>(provider.data);
        this.radius = provider.radius;
    }

    public List<WeightedLatLng> getData() {
        return data;
    }

    public double getRadius() {
        return radius;
    }
}
