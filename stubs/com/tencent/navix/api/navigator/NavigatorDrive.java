/*
 * Stand-in for the Tencent navigation SDK's NavigatorDrive (no registry serves the SDK): plans
 * driving routes and navigates along them. A plan is the straight line from start to end
 * (PlaceData, 30 km/h). Navigation steps along the route's points, one every tick (500 ms, or
 * -Dnavix.sim.tickMs), on a timer thread whose steps run on the main thread; at each step the
 * observers get the car's position and what is left of the route, and prompts are spoken through
 * their onPlayTTS (the start, half-way, the approach and the arrival). On the last point they get
 * onWillArriveDestination, and the navigation then stops (onDidStopNavigation) unless an observer
 * stopped it already. While a layer is bound, the route is drawn on its map.
 */
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.PlaceData;
import com.tencent.navix.api.config.MultiRouteConfig;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.location.LocationApi;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavLocationInfo;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.observer.NavigatorDriveObserver;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.tts.api.TTSPlayer;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class NavigatorDrive {
    /** Closer than this the start and the end are one place, and no route is planned. */
    private static final double MIN_ROUTE_METRES = 10;
    private static final double APPROACH_METRES = 300;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationApi locationApi;
    private final TTSPlayer ttsPlayer = new TTSPlayer();
    private final List<NavigatorDriveObserver> observers = new CopyOnWriteArrayList<>();
    private final Map<String, NavDriveRoute> routes = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "navix-sim");
        t.setDaemon(true);
        return t;
    });
    private int nextRouteId;
    private NavigatorLayerRootDrive boundView;

    // the navigation under way
    private NavDriveRoute current;
    private int step;
    private boolean halfWaySpoken, approachSpoken;
    private ScheduledFuture<?> ticking;
    private Polyline drawnRoute;

    public NavigatorDrive(LocationApi locationApi) {
        this.locationApi = locationApi;
    }

    public LocationApi locationApi() {
        return locationApi;
    }

    public TTSPlayer getTtsPlayer() {
        return ttsPlayer;
    }

    public void bindView(NavigatorLayerRootDrive view) {
        boundView = view;
    }

    public void unbindView(NavigatorLayerRootDrive view) {
        if (boundView == view) {
            removeDrawnRoute();
            boundView = null;
        }
    }

    public void registerObserver(NavigatorDriveObserver observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unregisterObserver(NavigatorDriveObserver observer) {
        observers.remove(observer);
    }

    /** The stand-in plans one route only, so the config changes nothing. */
    public void setMultiRouteConfig(MultiRouteConfig config) {
    }

    public boolean isNavigating() {
        return current != null;
    }

    // ---- planning -------------------------------------------------------------------------------

    public void searchRoute(RoutePlanRequester request, DriveRoutePlanRequestCallback callback) {
        NavSearchPoint start = request.getStart(), end = request.getEnd();
        NavError error = null;
        NavDriveRoutePlan plan = null;
        if (request.getTravelMode() != NavRouteReqParam.TravelMode.TravelModeDriving) {
            error = new NavError(1001, "only driving routes can be planned");
        } else if (start == null || end == null || !valid(start) || !valid(end)) {
            error = new NavError(1002, "起点或终点无效");
        } else {
            LatLng from = new LatLng(start.getLatitude(), start.getLongitude());
            LatLng to = new LatLng(end.getLatitude(), end.getLongitude());
            double metres = PlaceData.distance(from, to);
            if (metres < MIN_ROUTE_METRES) {
                error = new NavError(1003, "起终点距离过近");
            } else {
                String id;
                synchronized (this) {
                    id = "route_" + (++nextRouteId);
                }
                NavDriveRoute route = new NavDriveRoute(id, Math.round(metres), PlaceData.minutes(metres),
                        PlaceData.straightLine(from, to));
                routes.put(id, route);
                plan = new NavDriveRoutePlan(Collections.singletonList(route));
            }
        }
        NavDriveRoutePlan answer = plan;
        NavError failure = error;
        main.post(() -> callback.onResultCallback(answer, failure));
    }

    private static boolean valid(NavSearchPoint p) {
        return Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180
                && !(p.getLatitude() == 0 && p.getLongitude() == 0);
    }

    // ---- navigating -----------------------------------------------------------------------------

    /** Starts on a route from the last plans; an unknown id ends in onDidStartNavigationFail. */
    public void startNavigation(String routeId) {
        NavDriveRoute route = routeId == null ? null : routes.get(routeId);
        if (route == null) {
            for (NavigatorDriveObserver o : observers) o.onDidStartNavigationFail(routeId, new NavNavigationStartFail());
            return;
        }
        if (current != null) stopNavigation();
        current = route;
        step = 0;
        halfWaySpoken = approachSpoken = false;
        if (boundView != null) {
            drawnRoute = boundView.getMapApi().addPolyline(new PolylineOptions().addAll(route.getRoutePoints()).width(12f).color(0xff3388ff));
        }
        for (NavigatorDriveObserver o : observers) o.onDidStartNavigation();
        speak(String.format(Locale.CHINA, "开始导航，全程%s，大约需要%d分钟", distanceText(route.getDistance()), route.getTime()));
        report();
        long tick = Long.getLong("navix.sim.tickMs", 500L);
        ticking = timer.scheduleWithFixedDelay(() -> main.post(this::advance), tick, tick, TimeUnit.MILLISECONDS);
    }

    public void stopNavigation() {
        if (current == null) return;
        if (ticking != null) ticking.cancel(false);
        ticking = null;
        current = null;
        ttsPlayer.stop();
        removeDrawnRoute();
        for (NavigatorDriveObserver o : observers) o.onDidStopNavigation();
    }

    /** One step along the route (on the main thread). */
    private void advance() {
        NavDriveRoute route = current;
        if (route == null) return;
        List<LatLng> points = route.getRoutePoints();
        step = Math.min(step + 1, points.size() - 1);
        report();
        int left = remainingMetres(route, step);
        if (!halfWaySpoken && left <= route.getDistance() / 2 && step < points.size() - 1) {
            halfWaySpoken = true;
            speak(String.format(Locale.CHINA, "已行驶一半路程，剩余%s", distanceText(left)));
        }
        if (!approachSpoken && left <= APPROACH_METRES && step < points.size() - 1) {
            approachSpoken = true;
            speak("前方即将到达目的地");
        }
        if (step == points.size() - 1) {
            speak("已到达目的地，本次导航结束");
            for (NavigatorDriveObserver o : observers) o.onWillArriveDestination();
            if (current == route) stopNavigation();
        }
    }

    private void report() {
        NavDriveRoute route = current;
        List<LatLng> points = route.getRoutePoints();
        LatLng here = points.get(step);
        LatLng next = points.get(Math.min(step + 1, points.size() - 1));
        float course = (float) Math.toDegrees(Math.atan2(next.longitude - here.longitude, next.latitude - here.latitude));
        NavLocationInfo location = new NavLocationInfo(here.latitude, here.longitude, (course + 360) % 360);
        int left = remainingMetres(route, step);
        NavDriveDataInfo data = new NavDriveDataInfo(new NavDriveRouteData(route.getRouteId(), left,
                left == 0 ? 0 : PlaceData.minutes(left)));
        for (NavigatorDriveObserver o : observers) {
            o.onNavLocationInfoUpdate(location);
            o.onNavDataInfoUpdate(data);
        }
    }

    private static int remainingMetres(NavDriveRoute route, int step) {
        int segments = route.getRoutePoints().size() - 1;
        return (int) Math.round(route.getDistance() * (double) (segments - step) / segments);
    }

    private void speak(String text) {
        ttsPlayer.play(text);
        NavTTSInfo info = new NavTTSInfo(NavTTSInfo.BeepType.None.ordinal(), text);
        for (NavigatorDriveObserver o : observers) o.onPlayTTS(info);
    }

    private static String distanceText(long metres) {
        return metres < 1000 ? metres + "米" : String.format(Locale.CHINA, "%.1f公里", metres / 1000.0);
    }

    private void removeDrawnRoute() {
        if (drawnRoute != null) drawnRoute.remove();
        drawnRoute = null;
    }
}
