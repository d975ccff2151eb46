/*
 * Stand-in for the Tencent search SDK's DrivingParam: a driving route request from one point to
 * another.
 */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DrivingParam {

    public enum Policy {
        LEAST_TIME, LEAST_FEE, LEAST_DISTANCE, REAL_TRAFFIC, TRIP
    }

    public final LatLng from;
    public final LatLng to;
    private int multRoute;
    private Policy policy = Policy.LEAST_TIME;

    public DrivingParam(LatLng from, LatLng to) {
        this.from = from;
        this.to = to;
    }

    /** 1 asks for other routes beside the main one. */
    public DrivingParam setMultRoute(int multRoute) {
        this.multRoute = multRoute;
        return this;
    }

    public int getMultRoute() {
        return multRoute;
    }

    public DrivingParam policy(Policy policy) {
        this.policy = policy;
        return this;
    }

    public Policy getPolicy() {
        return policy;
    }
}
