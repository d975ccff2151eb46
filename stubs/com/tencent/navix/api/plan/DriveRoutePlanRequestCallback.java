/*
 * Stand-in for the Tencent navigation SDK's DriveRoutePlanRequestCallback: the answer of a driving
 * route search, the plan or an error.
 */
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavError;

public interface DriveRoutePlanRequestCallback {
    void onResultCallback(NavDriveRoutePlan plan, NavError error);
}
