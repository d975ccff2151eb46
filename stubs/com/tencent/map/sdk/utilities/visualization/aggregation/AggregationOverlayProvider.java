/*
 * Stand-in for the Tencent map SDK's AggregationOverlayProvider: the weighted points of a heat
 * (aggregation) layer and the radius in metres of the cell that each point fills.
 */
package com.tencent.map.sdk.utilities.visualization.aggregation;

import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AggregationOverlayProvider {
    final List<WeightedLatLng> data = new ArrayList<>();
    double radius = 2000;

    public AggregationOverlayProvider weightedData(Collection<WeightedLatLng> data) {
        this.data.clear();
        this.data.addAll(data);
        return this;
    }

    public AggregationOverlayProvider radius(double radius) {
        this.radius = radius;
        return this;
    }
}
