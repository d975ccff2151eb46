/*
 * Stand-in for the Tencent search SDK's Geo2AddressParam: a reverse geocoding request (the address
 * of a point), with how far around it places are looked for.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public final LatLng location;
    private PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        poiOptions = options;
        return this;
    }

    public PoiOptions getPoiOptions() {
        return poiOptions;
    }

    /** The radius in metres (the SDK allows 1 to 5000; default 1000) and the ordering policy. */
    public static class PoiOptions {
        private int radius = 1000;
        private int policy = 1;

        public PoiOptions setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public int getRadius() {
            return radius;
        }

        public PoiOptions setPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public int getPolicy() {
            return policy;
        }
    }
}
