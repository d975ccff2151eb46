/*
 * Stand-in for the Tencent search SDK's DrivingResultObject: the routes of a driving request, each
 * with its length in metres, its time in minutes and its points.
 */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class DrivingResultObject extends BaseObject {
    public DrivingResult result;

    public static class DrivingResult {
        public List<Route> routes;
    }

    public static class Route {
        public float distance;
        public float duration;
        public List<LatLng> polyline;
    }
}
