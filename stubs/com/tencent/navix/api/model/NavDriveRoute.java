/*
 * Stand-in for the Tencent navigation SDK's NavDriveRoute: one planned driving route, its id, its
 * length in metres, its time in minutes and its points.
 */
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class NavDriveRoute extends BaseModel {
    private final String routeId;
    private final long distance;
    private final int time;
    private final List<LatLng> routePoints;

    public NavDriveRoute(String routeId, long distance, int time, List<LatLng> routePoints) {
        this.routeId = routeId;
        this.distance = distance;
        this.time = time;
        this.routePoints = routePoints;
    }

    public String getRouteId() {
        return routeId;
    }

    public long getDistance() {
        return distance;
    }

    public int getTime() {
        return time;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }
}
