/*
 * Adapts the Tencent navigation SDK to the BaseNavControl contract: it inflates the navigator
 * view, binds a NavigatorDrive to it, and turns SDK route plans, progress and voice events into
 * NavRoute lists and listener callbacks. initMapView must run first, because it creates
 * navigatorDrive, layerRootDrive and tencentMap; until then every null-safe call does nothing.
 * Routes are searched through calculateRoute and navigation is started by route id in
 * startLightNavigation, while startFullNavigation and exitFullNavigation only switch the display
 * mode. driveObserver and the isNeedCalculateRoute flag decide whether a stopped navigation ends,
 * or is re-planned from the cached location to the stored destination and restarted.
 */
package com.bralevex.library.tencent

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.torsavio.library.map.base.BaseNavControl
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.NavRoute
import com.torsavio.library.map.entity.Pos
import com.torsavio.library.map.listeners.CalculateRouteCallback
import com.torsavio.library.map.log.DefaultLog
import com.torsavio.library.map.log.Logger
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.config.BitmapCreator
import com.tencent.navix.api.config.LocatorStyleConfig
import com.tencent.navix.api.config.MultiRouteConfig
import com.tencent.navix.api.config.RouteMarkerStyleConfig
import com.tencent.navix.api.layer.NavigatorLayerRootDrive
import com.tencent.navix.api.layer.NavigatorViewStub
import com.tencent.navix.api.map.MapApi
import com.tencent.navix.api.model.NavDriveDataInfo
import com.tencent.navix.api.model.NavDriveRoutePlan
import com.tencent.navix.api.model.NavLocationInfo
import com.tencent.navix.api.model.NavMode
import com.tencent.navix.api.model.NavRouteReqParam
import com.tencent.navix.api.model.NavSearchPoint
import com.tencent.navix.api.model.NavTTSInfo
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver
import com.tencent.navix.api.plan.DriveRoutePlanOptions
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback
import com.tencent.navix.api.plan.RoutePlanRequester
import com.tencent.navix.tts.api.TTSPlayer
import com.tencent.navix.ui.NavigatorLayerViewDrive
import com.tencent.navix.ui.api.config.UIComponentConfig
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.bralevex.library.tencent.map.TtMarkerFactory
import com.bralevex.library.tencent.map.TtOverlayManager

class TtNavController(
    private val mCtx: FragmentActivity,
    private val navigatorViewStub: NavigatorViewStub
) : BaseNavControl() {
    /**
     * Map handle taken from the inflated layer root and returned by buildMap, so it stays null
     * until initMapView has run.
     */
    private var tencentMap: MapApi? = null
    private var layerRootDrive: NavigatorLayerRootDrive? = null
    private var layerViewDrive: NavigatorLayerViewDrive? = null
    private var navigatorDrive: NavigatorDrive? = null
    private var ttsPlayer: TTSPlayer? = null
    /**
     * Scene passed to route planning. The latest value from calculateRoute is kept so that
     * re-planning after a stop uses the same scene.
     */
    private var naviScene: Int? = 1
    /**
     * Destination of the last calculateRoute call, reused by the private calculateRoute when
     * navigation stops; while it is null, re-planning reports no route.
     */
    private var mEndParam: Pair<LatLon, String?>? = null
    /**
     * Cleared just before a deliberate stop (arrival or exitLightNavigation) and set back to true
     * by onDidStopNavigation, so each clear suppresses exactly one re-plan.
     */
    private var isNeedCalculateRoute = true//退出导航后是否继续算路
    /**
     * Set in onDestroy so that a re-plan still pending at that point does not restart navigation.
     */
    private var isDestroyed = false
    /**
     * Receives every SDK location update unchanged, null included.
     */
    var onNavLocationInfoUpdateListener: ((NavLocationInfo?) -> Unit)? = null
    /**
     * Receives the routes of a successful reroute, converted the same way as in calculateRoute.
     */
    var onRerouteDidSucceedListener: ((List<NavRoute>) -> Unit)? = null

    /**
     * Kept in a field so that onDestroy removes the same instance that initMapSetting registered.
     */
    private val mapLoadedCallback = TencentMap.OnMapLoadedCallback { mOnMapLoadedCallback?.onMapLoaded() }
    /**
     * Registered in initMapSetting and unregistered in onDestroy; every SDK navigation event
     * reaches the app through these overrides.
     */
    private val driveObserver: SimpleNavigatorDriveObserver = object : SimpleNavigatorDriveObserver() {
        override fun onWillArriveDestination() {
            super.onWillArriveDestination()
            // Cleared before stopping, so the onDidStopNavigation that follows closes navigation
            // instead of re-planning to the destination just reached.
            isNeedCalculateRoute = false
            exitNavigation()
            requireNavListener()?.onArriveDestination()
        }

        override fun onDidStopNavigation() {
            super.onDidStopNavigation()
            exitFullNavigation()
            if (isNeedCalculateRoute) {
                // Re-plans from the listener's cached location to mEndParam and restarts on the
                // shortest route. A null id, from missing input or a failed search, leaves
                // navigation stopped.
                calculateRoute {
                    // The restart is posted to the main looper 500 ms later rather than called
                    // inside the stop callback.
                    if (it != null) Handler(Looper.getMainLooper()).postDelayed({
                        if (!isDestroyed) navigatorDrive?.startNavigation(it)
                    }, 500)
                }
            } else isNeedCalculateRoute = true
        }

        override fun onNavLocationInfoUpdate(info: NavLocationInfo?) {
            super.onNavLocationInfoUpdate(info)
            onNavLocationInfoUpdateListener?.invoke(info)
        }

        override fun onNavDataInfoUpdate(info: NavDriveDataInfo?) {
            super.onNavDataInfoUpdate(info)
            info?.getMainRouteData()?.apply {
                // Remaining time is multiplied by 60 before it reaches the listener, so 14 becomes
                // 840; distance is passed on as is.
                requireNavListener()?.onLeftDistanceAndTime(remainingDist, 60 * remainingTime)
            }
        }

        override fun onPlayTTS(ttsInfo: NavTTSInfo?) {
            super.onPlayTTS(ttsInfo)
            ttsInfo?.apply {
                // startFullNavigation already sends this phrase itself, so it is removed from SDK
                // announcements that begin with it. For example, the phrase followed by a route
                // summary reaches the listener as the summary alone.
                if (content.startsWith("开始导航")) content = content.replace("开始导航", "")
                requireNavListener()?.onTtsCallback(getContent())
            }
        }

        override fun onRerouteDidSucceed(index: Int, plan: NavDriveRoutePlan?) {
            super.onRerouteDidSucceed(index, plan)
            val list = ArrayList<NavRoute>()
            // Each route, even a null one, becomes one NavRoute, and null fields fall back to an
            // empty id, zero time and zero distance.
            plan?.routes?.forEach { route ->
                val points = ArrayList<LatLon>()
                route?.routePoints?.forEach {
                    points.add(LatLon(it.latitude, it.longitude))
                }
                list.add(NavRoute().apply {
                    routeId = route?.routeId ?: ""
                    // Same scaling by 60 as the remaining time in onNavDataInfoUpdate.
                    time = 60 * (route?.time ?: 0)
                    distance = route?.distance?.toLong() ?: 0L
                    this.points = points
                })
            }
            onRerouteDidSucceedListener?.invoke(list)
        }
    }

    /**
     * Order matters here. The stub must be inflated before navigatorView can be cast, the layer
     * root must exist before bindView, and the observer is registered last.
     */
    private fun initMapSetting() {
        navigatorDrive = NavigatorZygote.with(mCtx).navigator(NavigatorDrive::class.java)
        navigatorViewStub.apply {
            setTravelMode(NavRouteReqParam.TravelMode.TravelModeDriving)
            inflate()
            // Kotlin's cast throws if the stub inflated any other view type; driving mode was set
            // on the stub just before inflation.
            layerRootDrive = navigatorView as NavigatorLayerRootDrive
            layerViewDrive = NavigatorLayerViewDrive(mCtx)
            layerRootDrive?.apply {
                addViewLayer(layerViewDrive)
                tencentMap = mapApi
                setOverlayManager(TtOverlayManager(mCtx, mapApi, TtMarkerFactory()))
                mapApi?.uiSettings?.setLogoPosition(2)
                mapApi?.uiSettings?.isRotateGesturesEnabled = false
                mapApi?.uiSettings?.isTiltGesturesEnabled = false
                mapApi?.setMyLocationEnable(true)
                mapApi?.addOnMapLoadedCallback(mapLoadedCallback)
                // Only the day style is set here, with the same bitmap for normal and weak GPS;
                // setLocatorArrowVisible later sets both the day and night styles.
                setLocatorStyleConfig(
                    LocatorStyleConfig.builder().setCompassEnable(true).setDayLocatorStyle(
                        LocatorStyleConfig.LocatorStyle.builder()
                            .setLocator(BitmapCreator.ResourceBitmapCreator(R.drawable.ic_locator))
                            .setLocatorForWeakGps(BitmapCreator.ResourceBitmapCreator(R.drawable.ic_locator))
                            .build()
                    ).build()
                )
            }
        }
        navigatorDrive?.apply {
            bindView(layerRootDrive)
            registerObserver(driveObserver)
        }
        // ttsPlayer stays null unless the navigator's player is a TTSPlayer, and only then can
        // exitNavigation stop speech.
        if (navigatorDrive?.ttsPlayer is TTSPlayer) ttsPlayer = (navigatorDrive?.ttsPlayer as TTSPlayer)
    }

    /**
     * Full mode uses a 3D heading-up view with every UI component shown; lightNav below is its
     * opposite, an overview with all components hidden.
     */
    private fun fullNav() {
        layerRootDrive?.setNavMode(NavMode.MODE_3D_TOWARDS_UP)
        layerViewDrive?.setUIComponentConfig(UIComponentConfig.builder().setAllComponentVisibility(true).build())
    }

    private fun lightNav() {
        layerRootDrive?.setNavMode(NavMode.MODE_OVERVIEW)
        layerViewDrive?.setUIComponentConfig(UIComponentConfig.builder().setAllComponentVisibility(false).build())
    }

    override fun buildMap(): Any? {
        return tencentMap
    }

    override fun buildLogger(): Logger {
        return DefaultLog.getInstance("TtNavController")
    }

    /**
     * Stores endParam and naviScene for later re-planning, then requests one driving route that
     * prefers short distance, with up to three retries. Results arrive asynchronously: an SDK
     * error or an empty route list goes to onCalculateRouteFail, and otherwise each route is
     * converted to a NavRoute.
     */
    override fun calculateRoute(startParam: Pair<LatLon, String>, endParam: Pair<LatLon, String>, planPreference: Int?, naviScene: Int?, callback: CalculateRouteCallback?) {
        mEndParam = endParam
        this.naviScene = naviScene
        val builder = DriveRoutePlanOptions.newBuilder()
        // The scene is sent only when it is above zero; null, 0 or a negative value leaves the
        // option unset.
        if (naviScene != null && naviScene > 0) builder.naviScene(naviScene)
        builder.multiRoute(false)
            .preferShortDistance(true)
            .routeSearchRetryTimes(3)
        navigatorDrive?.searchRoute(RoutePlanRequester.newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
            .options(builder.build())
            .start(NavSearchPoint(startParam.first.lat, startParam.first.lon).apply { startParam.second?.let { setPoiName(it) } })
            .end(NavSearchPoint(endParam.first.lat, endParam.first.lon).apply {
                setLocationType(1)
                endParam.second?.let { setPoiName(it) }
            }).build(), DriveRoutePlanRequestCallback { plan, error ->
            if (error != null) {
                callback?.onCalculateRouteFail("算路失败:code:${error.errorCode} msg: ${error.message}")
                return@DriveRoutePlanRequestCallback
            }
            if (plan?.routes.isNullOrEmpty()) {
                callback?.onCalculateRouteFail("算路成功,但是线路为空！")
                return@DriveRoutePlanRequestCallback
            }

            val list = ArrayList<NavRoute>()
            plan?.routes?.forEach { route ->
                val points = ArrayList<LatLon>()
                route?.routePoints?.forEach { points.add(LatLon(it.latitude, it.longitude)) }
                list.add(NavRoute().apply {
                    routeId = route?.routeId ?: ""
                    time = 60 * (route?.time ?: 0)
                    distance = route?.distance?.toLong() ?: 0L
                    this.points = points
                })
            }
            if (list.isEmpty()) callback?.onCalculateRouteFail("算路成功,但是所有线路为空！") else callback?.onCalculateRouteSuccess(list)
        })
    }

    override fun clearMap() {
        tencentMap?.clearAllOverlays()
    }

    /**
     * Only switches back to the overview display and notifies onNavClose, so navigation itself
     * keeps running; onDidStopNavigation also calls it.
     */
    override fun exitFullNavigation() {
        lightNav()
        requireNavListener()?.onNavClose()
    }

    /**
     * Does nothing unless navigating. Otherwise it suppresses the re-plan before stopping, so this
     * stop ends navigation for good.
     */
    override fun exitLightNavigation() {
        if (navigatorDrive?.isNavigating == true) {
            isNeedCalculateRoute = false
            exitNavigation()
        }
    }

    /**
     * Speech is stopped first, then the navigator. The stop fires onDidStopNavigation, which
     * re-plans unless isNeedCalculateRoute was cleared beforehand.
     */
    fun exitNavigation() {
        ttsPlayer?.stop()
        navigatorDrive?.stopNavigation()
    }

    override fun getNavStatus() = 2

    /**
     * Must be called before anything else that touches the map or the navigator.
     */
    override fun initMapView(lon: LatLon?) {
        initMapSetting()
        lon?.let { moveMapToLocation(it) }
    }

    /**
     * Turns off multi-route display and always reports success.
     */
    override fun initNavigation(extra: Bundle?): Boolean {
        navigatorDrive?.setMultiRouteConfig(MultiRouteConfig.Builder().setMultiRouteEnable(false).build())
        return true
    }

    override fun moveMapToLocation(position: LatLon, animate: Boolean) {
        // Uses a zoom of 15 when none is given.
        moveMapToLocation(position, animate, 15f)
    }

    override fun onCreate() {

    }

    /**
     * The observer is unregistered before exitNavigation, so the final stop never reaches
     * driveObserver and cannot start a route search.
     */
    override fun onDestroy() {
        isDestroyed = true
        tencentMap?.removeOnMapLoadedCallback(mapLoadedCallback)
        layerRootDrive?.onDestroy()
        navigatorDrive?.unregisterObserver(driveObserver)
        layerRootDrive?.removeViewLayer(layerViewDrive)
        navigatorDrive?.unbindView(layerRootDrive)
        exitNavigation()
    }

    override fun onPause() {
        layerRootDrive?.onPause()
    }

    override fun onRestart() {
        layerRootDrive?.onRestart()
    }

    override fun onResume() {
        layerRootDrive?.onResume()
    }

    override fun onStart() {
        layerRootDrive?.onStart()
    }

    override fun onStop() {
        layerRootDrive?.onStop()
    }

    /**
     * With fewer than two points there are no bounds to fit: a single point centres the map on it,
     * and an empty list does nothing. Otherwise the padding is zero.
     */
    override fun scaleToBestMapView(points: List<LatLon>) {
        if (points.size < 2) {
            points.firstOrNull()?.let { moveMapToLocation(it) }
        } else {
            scaleToBestMapView(points, Rect(0, 0, 0, 0))
        }
    }

    override fun scaleToBestNavView(list: List<LatLon>) {

    }

    override fun setCustomNavImage(ctx: Context, resId: Int, position: Int, size: Float) {
        // Position 0 styles the start marker and any other value styles the destination; a resId
        // of -1 leaves the markers unchanged.
        if (position == 0) {
            if (resId != -1) {
                layerRootDrive?.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder().setDefaultMakerOfStart(BitmapCreator.ResourceBitmapCreator(resId), BitmapCreator.NullBitmapCreator()).build())
            }
        } else {
            if (resId != -1) {
                layerRootDrive?.setRouteMarkerStyleConfig(RouteMarkerStyleConfig.builder().setDefaultMarkerOfDest(BitmapCreator.ResourceBitmapCreator(resId), BitmapCreator.NullBitmapCreator()).build())
            }
        }
    }

    override fun setNavStatusPadding(rect: Rect?) {
        // A null rect sets the padding to zero on all sides.
        tencentMap?.setPadding(rect?.left ?: 0, rect?.top ?: 0, rect?.right ?: 0, rect?.bottom ?: 0)
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        layerRootDrive?.setTrafficEnabled(enabled)
    }

    override fun showRoute(enable: Boolean) {
        navigatorDrive?.setMultiRouteConfig(MultiRouteConfig.Builder()
            .setMultiRouteEnable(enable).setShowMultiRouteOnNavStart(enable).build())
    }

    override fun startFullNavigation() {
        fullNav()
        requireNavListener()?.onTtsCallback("开始导航")
    }

    /**
     * Shows the overview display and starts navigation on the given route id; a null id only
     * changes the display.
     */
    override fun startLightNavigation(index: Int?, routeId: String?) {
        lightNav()
        routeId?.let { navigatorDrive?.startNavigation(it) }
    }

    override fun switchBridge(bridgeState: Int) {

    }

    override fun switchMainRoad(normalState: Int) {

    }

    override fun zoomInMapView() {
        val update = CameraUpdateFactory.zoomIn()
        tencentMap?.moveCamera(update)
    }

    override fun zoomMapViewTo(level: Float) {
        val update = CameraUpdateFactory.zoomTo(level)
        tencentMap?.moveCamera(update)
    }

    override fun zoomOutMapView() {
        val update = CameraUpdateFactory.zoomOut()
        tencentMap?.moveCamera(update)
    }

    override fun moveMapView(offset: Float, pos: Pos) {

    }

    override fun moveMapToLocation(position: LatLon, animate: Boolean, zoom: Float) {
        val latLon = LatLng(position.lat, position.lon)
        val update = CameraUpdateFactory.newLatLngZoom(latLon, zoom)
        // An animated update eases the camera there; otherwise it jumps at once.
        if (animate) {
            tencentMap?.animateCamera(update)
        } else {
            tencentMap?.moveCamera(update)
        }
    }

    override fun scaleToBestNavView(points: List<LatLon>, padding: Rect?) {

    }

    /**
     * Fits the camera to the bounding box of all points, with the padding converted from dp to
     * pixels. Fewer than two points fall back to centring on the only one, or to nothing for an
     * empty list.
     */
    override fun scaleToBestMapView(points: List<LatLon>, padding: Rect) {
        val latLngs = ArrayList<LatLng>(points.size)
        points.forEach { latLngs.add(LatLng(it.lat, it.lon)) }
        if (latLngs.size < 2) {
            latLngs.firstOrNull()?.let { moveMapToLocation(LatLon(it.latitude, it.longitude)) }
        } else {
            val builder = LatLngBounds.Builder()
            latLngs.forEach { builder.include(it) }
            // Padding arguments are passed in left, right, top, bottom order.
            val update = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), dp2px(padding.left.toFloat()), dp2px(padding.right.toFloat()), dp2px(padding.top.toFloat()), dp2px(padding.bottom.toFloat()))
            tencentMap?.moveCamera(update)
        }
    }

    fun setLocatorArrowVisible(visible: Boolean) {
        // Before initMapView there is no layer to style, so the call is ignored.
        layerRootDrive ?: return
        // A hidden arrow uses NullBitmapCreator, and one style serves normal and weak GPS in both
        // day and night.
        val bitmapCreator =
            if (visible) BitmapCreator.ResourceBitmapCreator(R.drawable.ic_locator) else BitmapCreator.NullBitmapCreator()
        val locatorStyle = LocatorStyleConfig.LocatorStyle.builder()
            .setLocator(bitmapCreator)
            .setLocatorForWeakGps(bitmapCreator)
            .build()
        layerRootDrive?.setLocatorStyleConfig(
            LocatorStyleConfig.builder()
                .setCompassEnable(true)
                .setDayLocatorStyle(locatorStyle)
                .setNightLocatorStyle(locatorStyle)
                .build()
        )
    }

    /**
     * Rounds to the nearest pixel using the system display density. For example, 16 dp at density
     * 2.75 gives 16×2.75+0.5 = 44.5, which truncates to 44.
     */
    private fun dp2px(dpValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


    /**
     * Re-plans from the listener's cached location to mEndParam, using the stored naviScene and
     * the same options as the public calculateRoute, then passes the shortest route's id to
     * function. A missing start or destination, an SDK error or an empty plan all give null.
     */
    private fun calculateRoute(function: (String?) -> Unit) {
        val navLatLng = requireNavListener()?.getCacheLatLon()
        if (null == navLatLng || null == mEndParam) {
            function(null)
            return
        }
        val builder = DriveRoutePlanOptions.newBuilder()
        // Same rule as the public search: the scene is sent only when it is above zero.
        if (naviScene != null && naviScene!! > 0) builder.naviScene(naviScene ?: 1)
        builder.multiRoute(false)
            .preferShortDistance(true)
            .routeSearchRetryTimes(3)
        navigatorDrive?.searchRoute(RoutePlanRequester.newBuilder(NavRouteReqParam.TravelMode.TravelModeDriving)
            .options(builder.build())
            .start(NavSearchPoint(navLatLng.lat, navLatLng.lon))
            .end(NavSearchPoint(mEndParam!!.first.lat, mEndParam!!.first.lon).apply {
                setLocationType(1)
                mEndParam!!.second?.let { setPoiName(it) }
            }).build(), DriveRoutePlanRequestCallback { plan, error ->
            if (error != null) {
                function(null)
                return@DriveRoutePlanRequestCallback
            }
            if (plan?.routes.isNullOrEmpty()) {
                function(null)
                return@DriveRoutePlanRequestCallback
            }
            // pick the shortest route
            var routeId: String? = null
            // Starts at Long.MAX_VALUE so the first non-null route always wins. For example,
            // distances of 5200 then 4800 pick the second route; if every route is null, routeId
            // stays null.
            var distance = Long.MAX_VALUE
            plan?.routes?.forEach {
                if (it != null && it.distance < distance) {
                    distance = it.distance.toLong()
                    routeId = it.routeId
                }
            }
            function(routeId)
        })
    }
}
