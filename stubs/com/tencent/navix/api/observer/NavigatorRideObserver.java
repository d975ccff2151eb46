/*
 * Stand-in for the Tencent navigation SDK's NavigatorRideObserver (no registry serves the SDK):
 * the events of a ride navigation. SimpleNavigatorRideObserver implements every one with an empty
 * body.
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

public interface NavigatorRideObserver {
    void onNavDataInfoUpdate(NavNonMotorDataInfo navDriveDataInfo);

    void onPlayTTS(NavTTSInfo tts);

    void onTtsModeChange(NavTTSMode mode);

    void onNavigationDataReady(String routeId, boolean success);

    void onDidStartNavigation();

    void onDidStartNavigationFail(String errorId, NavNavigationStartFail error);

    void onDidStopNavigation();

    void onRerouteDidSucceed(int reason, NavNonMotorRoutePlan trafficInfo);

    void onRerouteDidFail(int reason, NavError error);

    void onDayNightStatusChange(NavDayNightStatus status);

    void onStartRerouting(int reason);

    void onGPSStatusChanged(NavGpsStatusInfo statusInfo);

    void onWillArriveDestination();

    void onRouteRequestDidSucceed(NavNonMotorRoutePlan results);

    void onNavLocationInfoUpdate(NavLocationInfo info);
}
