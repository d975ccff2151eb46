/*
 * Implements every NavigatorDriveObserver callback as an empty method, so a listener can extend
 * this class and override only the events it needs while the rest are ignored. None of the methods
 * read their arguments, keep state or call each other, so overriding one never changes how another
 * behaves.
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

public class SimpleNavigatorDriveObserver implements NavigatorDriveObserver {
    @Override
    public void onNavDataInfoUpdate(NavDriveDataInfo navDriveDataInfo) {

    }

    @Override
    public void onTrafficJamInfoUpdate(NavTrafficJamInfo trafficJamInfo) {

    }

    @Override
    public void onCameraInfoUpdate(List<NavCameraInfo> cameras) {

    }

    @Override
    public void onTtsModeChange(NavTTSMode mode) {

    }

    @Override
    public void onPlayTTS(NavTTSInfo text) {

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

    @Override
    public void onRouteRequestDidSucceed(NavDriveRoutePlan param) {

    }

    /**
     * onStartRerouting, onRerouteDidSucceed, onRerouteDidFail and onRerouteDidInFence all receive
     * the same int reason code. A subclass that tracks a reroute in progress should override all
     * of them, or state it sets in one is never cleared in the others.
     */
    @Override
    public void onRerouteDidSucceed(int reason, NavDriveRoutePlan param) {

    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus status) {

    }

    @Override
    public void onRerouteDidFail(int reason, NavError error) {

    }

    @Override
    public void onRerouteDidInFence(int reason) {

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
    public void onUpdateRouteTraffic(List<NavDriveRouteData> trafficInfo) {

    }

    /**
     * Showing and hiding the lane guide are separate no-ops, so a subclass that overrides only
     * onWillShowLaneGuide has no matching cleanup in onHideLaneGuide.
     */
    @Override
    public void onWillShowLaneGuide(NavLaneInfo laneInfo) {

    }

    @Override
    public void onArriveWaypoint(NavWaypoint waypoint) {

    }

    @Override
    public void onHideLaneGuide() {

    }

    @Override
    public void onUpdateParallelRoad(NavParallelRoadStatus status) {

    }

    @Override
    public void onEnterIdleSection(NavIdleSectionInfo idleSectionInfo) {

    }

    @Override
    public void onAddAlternativeRoutes(List<NavDriveRoute> navDriveRoutes) {

    }

    /**
     * Added routes arrive as NavDriveRoute objects, but deletions arrive only as id strings. A
     * subclass that keeps its own set of alternatives must therefore index them by route id to
     * remove them here.
     */
    @Override
    public void onDeleteAlternativeRoutes(List<String> deletedRouteIds) {

    }

    /**
     * As with the lane guide pair, onShowEnlargedMap and onHideEnlargedMap should be overridden
     * together whenever a subclass displays anything.
     */
    @Override
    public void onShowEnlargedMap(NavEnlargedMapInfo info) {

    }

    @Override
    public void onHideEnlargedMap() {

    }

    @Override
    public void onNavLocationInfoUpdate(NavLocationInfo info) {

    }

    @Override
    public void onTollStationInfoUpdate(NavTollStationInfo info) {

    }

    /**
     * Receives both the new route id and its index; both are ignored here.
     */
    @Override
    public void onMainRouteDidChange(String newRouteId, int routeIndex) {

    }

    @Override
    public void onRecommendRouteInfo(NavRecommendRouteInfo info) {

    }
}
