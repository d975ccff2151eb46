/*
 * Stand-in for the Tencent navigation SDK's NavNonMotorRoutePlan: the routes of a ride or walk
 * search. The stand-in navigator plans driving routes only.
 */
package com.tencent.navix.api.model;

import java.util.List;

public class NavNonMotorRoutePlan extends NavRoutePlan<Object> {
    public NavNonMotorRoutePlan(List<Object> routes) {
        super(routes);
    }
}
