/*
 * Stand-in for the Tencent navigation SDK's NavDriveRouteData: what is left of a route, in metres
 * and minutes.
 */
package com.tencent.navix.api.model;

public class NavDriveRouteData extends BaseModel {
    private final String routeId;
    private final int remainingDist;
    private final int remainingTime;

    public NavDriveRouteData(String routeId, int remainingDist, int remainingTime) {
        this.routeId = routeId;
        this.remainingDist = remainingDist;
        this.remainingTime = remainingTime;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getRemainingDist() {
        return remainingDist;
    }

    public int getRemainingTime() {
        return remainingTime;
    }
}
