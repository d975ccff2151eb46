/*
 * Stand-in for the Tencent navigation SDK's NavDriveRoutePlan: the driving routes a search found.
 */
package com.tencent.navix.api.model;

import java.util.List;

public class NavDriveRoutePlan extends NavRoutePlan<NavDriveRoute> {
    public NavDriveRoutePlan(List<NavDriveRoute> routes) {
        super(routes);
    }
}
