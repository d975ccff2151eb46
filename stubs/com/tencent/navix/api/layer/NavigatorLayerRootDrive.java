/*
 * Stand-in for the Tencent navigation SDK's NavigatorLayerRootDrive: the drive navigation view, a
 * NavigatorMapView with the UI layers laid over it. It keeps the display mode and the icon
 * styles, and passes the lifecycle and the traffic switch on to the map.
 */
package com.tencent.navix.api.layer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.navix.api.config.LocatorStyleConfig;
import com.tencent.navix.api.config.RouteMarkerStyleConfig;
import com.tencent.navix.api.map.MapApi;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.core.view.NavigatorMapView;

public class NavigatorLayerRootDrive extends FrameLayout {
    private final NavigatorMapView mapView;
    private NavMode navMode = NavMode.MODE_OVERVIEW;
    private LocatorStyleConfig locatorStyleConfig;
    private RouteMarkerStyleConfig routeMarkerStyleConfig;

    public NavigatorLayerRootDrive(Context context) {
        super(context);
        mapView = new NavigatorMapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public MapApi getMapApi() {
        return (MapApi) mapView.getMap();
    }

    public void addViewLayer(View layer) {
        if (layer != null && layer.getParent() == null) {
            addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void removeViewLayer(View layer) {
        if (layer != null && layer.getParent() == this) removeView(layer);
    }

    public void setNavMode(NavMode mode) {
        navMode = mode;
    }

    public NavMode getNavMode() {
        return navMode;
    }

    public void setLocatorStyleConfig(LocatorStyleConfig config) {
        locatorStyleConfig = config;
    }

    public LocatorStyleConfig getLocatorStyleConfig() {
        return locatorStyleConfig;
    }

    public void setRouteMarkerStyleConfig(RouteMarkerStyleConfig config) {
        routeMarkerStyleConfig = config;
    }

    public RouteMarkerStyleConfig getRouteMarkerStyleConfig() {
        return routeMarkerStyleConfig;
    }

    public void setTrafficEnabled(boolean enabled) {
        getMapApi().setTrafficEnabled(enabled);
    }

    public void onStart() {
        mapView.onStart();
    }

    public void onRestart() {
        mapView.onRestart();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }
}
