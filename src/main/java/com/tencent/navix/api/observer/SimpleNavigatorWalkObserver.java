/*
 * Gives NavigatorWalkObserver an empty body for each callback, with the same method set and
 * argument types as the ride adapter; only the implemented interface differs. A subclass can
 * override just the walking events it needs, and every other event is ignored.
 */
package com.tencent.navix.api.observer;

import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.api.model.NavLocationInfo;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavNonMotorDataInfo;
import com.tencent.navix.api.model.NavNonMotorRoutePlan;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.model.NavTTSMode;

public class SimpleNavigatorWalkObserver implements NavigatorWalkObserver {
    @Override
    public void onNavDataInfoUpdate(NavNonMotorDataInfo navDriveDataInfo) {

    }


    @Override
    public void onPlayTTS(NavTTSInfo text) {

    }

    @Override
    public void onTtsModeChange(NavTTSMode mode) {

    }

    @Override
    public void onNavigationDataReady(String info, boolean b) {

    }

    @Override
    public void onDidStartNavigation() {

    }

    @Override
    public void onDidStartNavigationFail(String errorId, NavNavigationStartFail error) {

    }

    @Override
    public void onDidStopNavigation() {

    }

    /**
     * Like the ride adapter, this pairs with onStartRerouting and onRerouteDidFail through the
     * shared reason code, so state set when rerouting starts should be released in both the
     * success and the failure callback.
     */
    @Override
    public void onRerouteDidSucceed(int reason, NavNonMotorRoutePlan trafficInfo) {

    }

    @Override
    public void onRerouteDidFail(int reason, NavError error) {

    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {

    }

    @Override
    public void onStartRerouting(int reason) {

    }

    @Override
    public void onGPSStatusChanged(NavGpsStatusInfo statusInfo) {

    }

    @Override
    public void onWillArriveDestination() {

    }

    @Override
    public void onRouteRequestDidSucceed(NavNonMotorRoutePlan results) {

    }

    @Override
    public void onNavLocationInfoUpdate(NavLocationInfo info) {

    }

}
