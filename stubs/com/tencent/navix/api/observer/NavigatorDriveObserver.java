/*
 * Stand-in for the Tencent navigation SDK's NavigatorDriveObserver (no registry serves the SDK):
 * the events of a drive navigation. SimpleNavigatorDriveObserver implements every one with an
 * empty body.
 */
package com.tencent.navix.api.observer;

import com.tencent.navix.api.model.NavCameraInfo;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavEnlargedMapInfo;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.api.model.NavIdleSectionInfo;
import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.api.model.NavLocationInfo;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavParallelRoadStatus;
import com.tencent.navix.api.model.NavRecommendRouteInfo;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.model.NavTollStationInfo;
import com.tencent.navix.api.model.NavTrafficJamInfo;
import com.tencent.navix.api.model.NavWaypoint;
import java.util.List;

public interface NavigatorDriveObserver {
    void onNavDataInfoUpdate(NavDriveDataInfo navDriveDataInfo);

    void onTrafficJamInfoUpdate(NavTrafficJamInfo trafficJamInfo);

    void onCameraInfoUpdate(List<NavCameraInfo> cameras);

    void onTtsModeChange(NavTTSMode mode);

    void onPlayTTS(NavTTSInfo text);

    void onNavigationDataReady(String info, boolean b);

    void onDidStartNavigation();

    void onDidStartNavigationFail(String errorId, NavNavigationStartFail error);

    void onDidStopNavigation();

    void onRouteRequestDidSucceed(NavDriveRoutePlan param);

    void onRerouteDidSucceed(int reason, NavDriveRoutePlan param);

    void onDayNightStatusChange(NavDayNightStatus status);

    void onRerouteDidFail(int reason, NavError error);

    void onRerouteDidInFence(int reason);

    void onStartRerouting(int reason);

    void onGPSStatusChanged(NavGpsStatusInfo statusInfo);

    void onWillArriveDestination();

    void onUpdateRouteTraffic(List<NavDriveRouteData> trafficInfo);

    void onWillShowLaneGuide(NavLaneInfo laneInfo);

    void onArriveWaypoint(NavWaypoint waypoint);

    void onHideLaneGuide();

    void onUpdateParallelRoad(NavParallelRoadStatus status);

    void onEnterIdleSection(NavIdleSectionInfo idleSectionInfo);

    void onAddAlternativeRoutes(List<NavDriveRoute> navDriveRoutes);

    void onDeleteAlternativeRoutes(List<String> deletedRouteIds);

    void onShowEnlargedMap(NavEnlargedMapInfo info);

    void onHideEnlargedMap();

    void onNavLocationInfoUpdate(NavLocationInfo info);

    void onTollStationInfoUpdate(NavTollStationInfo info);

    void onMainRouteDidChange(String newRouteId, int routeIndex);

    void onRecommendRouteInfo(NavRecommendRouteInfo info);
}
