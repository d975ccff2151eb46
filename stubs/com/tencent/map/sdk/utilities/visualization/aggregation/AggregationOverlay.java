/*
 * Stand-in for the Tencent map SDK's AggregationOverlay: a heat layer on the map, kept by the map
 * until remove() is called; its points and radius can be read back.
 */
package com.tencent.map.sdk.utilities.visualization.aggregation;

import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng;

import java.util.ArrayList;
import java.util.List;

public class AggregationOverlay {
    private final String id;
    private final Runnable remover;
    private final List<WeightedLatLng> data;
    private final double radius;
    private boolean removed;

    public AggregationOverlay(String id, AggregationOverlayProvider provider, Runnable remover) {
        this.id = id;
        this.remover = remover;
        this.data = new ArrayList<>(provider.data);
        this.radius = provider.radius;
    }

    public List<WeightedLatLng> getData() {
        return data;
    }

    public double getRadius() {
        return radius;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            remover.run();
        }
    }

    @Override
    public String toString() {
        return id;
    }
}
