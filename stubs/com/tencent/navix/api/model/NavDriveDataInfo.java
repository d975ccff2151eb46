/*
 * Stand-in for the Tencent navigation SDK's NavDriveDataInfo: the guidance data of a drive, with
 * what is left of the main route.
 */
package com.tencent.navix.api.model;

public class NavDriveDataInfo extends BaseModel {
    private final NavDriveRouteData mainRouteData;

    public NavDriveDataInfo(NavDriveRouteData mainRouteData) {
        this.mainRouteData = mainRouteData;
    }

    public NavDriveRouteData getMainRouteData() {
        return mainRouteData;
    }
}
