/*
 * Gives NavigatorRideObserver an empty body for each callback, so a ride listener can extend this
 * class and override only what it needs. Route results, reroute success and data updates all use
 * the non-motor model types, the same ones the walking adapter receives.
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

public class SimpleNavigatorRideObserver implements NavigatorRideObserver {
    @Override
    public void onNavDataInfoUpdate(NavNonMotorDataInfo navDriveDataInfo) {

    }


    @Override
    public void onPlayTTS(NavTTSInfo tts) {

    }

    @Override
    public void onTtsModeChange(NavTTSMode mode) {

    }

    @Override
    public void onNavigationDataReady(String routeId, boolean success) {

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
     * Reroute success delivers a NavNonMotorRoutePlan and shares its reason code with
     * onStartRerouting and onRerouteDidFail. State opened when rerouting starts should therefore
     * be closed on both outcomes.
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
