/*
 * Shows a driving map that colours areas around the map centre by heat level, and an info panel
 * with the address, the route distance and time, and the demand count for the point under the
 * centre pin. It can also start turn-by-turn navigation to that point. initNavigation builds the
 * navigator and the map. Once the map has loaded, the camera listener calls requestHeatOverlays
 * each time the camera settles and no guidance is running. That method starts reverse geocoding,
 * route planning and the heat fetch in parallel; each success counts down a shared counter, and
 * the last one updates the panel on the UI thread.
 */
package com.dorrenor.module.personmodule

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.NavRoute
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.map.HeatOverlayResponse
import com.tencent.lbssearch.HttpResponseListener
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.Geo2AddressParam
import com.tencent.lbssearch.`object`.result.Geo2AddressResultObject
import com.tencent.map.fusionlocation.model.TencentGeoLocation
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.sdk.utilities.visualization.aggregation.AggregationOverlay
import com.tencent.map.sdk.utilities.visualization.aggregation.AggregationOverlayProvider
import com.tencent.map.sdk.utilities.visualization.datamodels.WeightedLatLng
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.config.BitmapCreator
import com.tencent.navix.api.config.LocatorStyleConfig
import com.tencent.navix.api.config.RouteMarkerStyleConfig
import com.tencent.navix.api.layer.NavigatorLayerRootDrive
import com.tencent.navix.api.location.GeoLocationObserver
import com.tencent.navix.api.location.LocationApi
import com.tencent.navix.api.map.MapApi
import com.tencent.navix.api.model.NavDriveRoute
import com.tencent.navix.api.model.NavError
import com.tencent.navix.api.model.NavMode
import com.tencent.navix.api.model.NavRoutePlan
import com.tencent.navix.api.model.NavRouteReqParam
import com.tencent.navix.api.model.NavSearchPoint
import com.tencent.navix.api.model.NavTTSInfo
import com.tencent.navix.api.navigator.NavigatorDrive
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver
import com.tencent.navix.api.plan.DriveRoutePlanOptions
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback
import com.tencent.navix.api.plan.RoutePlanRequester
import com.tencent.navix.ui.NavigatorLayerViewDrive
import com.tencent.navix.ui.api.config.EnlargedMapUIConfig
import com.tencent.navix.ui.api.config.ViewMarginConfig
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions
import com.bralevex.library.ActivityHeatTtBinding
import com.bralevex.library.HeatColors
import com.bralevex.library.HeatOverlayViewModel
import com.bralevex.library.VenusLocationManager as LocationClient
import com.bralevex.library.VenusLocationManager as LocationStore
import com.bralevex.library.SdkInitializer
import com.bralevex.library.StatusBarUtil
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.coerce
import com.bralevex.library.dp2px
import com.bralevex.library.dpToPx
import com.bralevex.library.getColorCompat
import com.bralevex.library.obtainViewModel
import com.dmap.api.showToast as showMessage
import com.dmap.api.click as singleClick
import com.bralevex.library.toLatLon
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.util.base.ConvertUtil

import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Registered under this router path, so the screen is opened through the router rather than by a
 * class reference.
 */
@Route(path = "/person/heat_overlay")
class HeatOverlayTencentActivity : BaseKoinActivity<ActivityHeatTtBinding>() {

    /**
     * Assigned only in initNavigation, from the navigator root view. Every map call uses ?., so
     * calls made before that point do nothing.
     */
    private var mapApi: MapApi? = null
    /**
     * The drive navigator. Its isNavigating flag decides whether a settled camera reloads the heat
     * data, and whether onDestroy stops guidance.
     */
    private var navigator: NavigatorDrive? = null
    private var navigatorLayerView: NavigatorLayerViewDrive? = null
    /**
     * The navigator view taken from the nav layout. It hosts the map, is bound to the navigator
     * and receives the activity lifecycle calls.
     */
    private var navigatorLayerRoot: NavigatorLayerRootDrive? = null
    /**
     * Taken from the navigator. The location observer is added in initNavigation and when
     * navigation stops, and removed when navigation starts and in onDestroy.
     */
    private var locationApi: LocationApi? = null

    // 热力图叠加层（AggregationOverlay）
    private var heatOverlay: AggregationOverlay? = null
    // 普通多边形覆盖层
    private val polygons = ConcurrentHashMap<String, Polygon?>()

    /**
     * The own-position marker. locationObserver replaces it on every fix, and startNavigation
     * removes it and sets it to null.
     */
    private var myLocationMarker: Marker? = null

    /**
     * Assigned at the end of initNavigation. Calling reverseGeocode before that reads an
     * uninitialised lateinit and throws.
     */
    private lateinit var tencentSearch: TencentSearch

    /**
     * Created on first use. It holds the demand count, where -1 means no area has yet been matched
     * for the current centre.
     */
    private val heatViewModel: HeatOverlayViewModel by lazy {
        obtainViewModel(this, HeatOverlayViewModel::class.java)
    }

    /**
     * Set to null when a request round starts and written by reverseGeocode's success path. The
     * panel is filled only when this and selectedRoute are both non-null.
     */
    private var address: String? = null
    /**
     * The first route of the latest plan. startNavigation uses its routeId and does nothing while
     * this is null.
     */
    private var selectedRoute: NavRoute? = null

    // Tracks outstanding async requests (address + route + heat data)
    private val pendingRequests = AtomicInteger(0)

    // Identifies the latest request round; callbacks from older rounds are ignored
    private val requestRound = AtomicInteger(0)

    // Retries locating while no location has been stored
    private val locateRetry = Runnable { locateMe() }

    override fun getLayoutId(): Int {
        return R.layout.activity_heat_tt
    }

    /**
     * Sets the status bar colour, initialises the SDK with the application context, then builds
     * the navigator and the map.
     */
    override fun initView() {
        StatusBarUtil.setColor(this, getColorCompat(this, R.color.transparent), Color.WHITE)
        SdkInitializer.init(BaseApplication.appContext)
        initNavigation()
    }

    /**
     * Fires when the camera settles after panning.
     * Reloads the heat overlays for the new map center unless a navigation is running.
     */
    private val cameraChangeListener =
        object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                // No action needed — onCameraChangeFinished handles all position changes.
            }

            // Returns early on a null position or target. The pin animation plays on every settle,
            // but the reload runs only when a navigator exists and is not navigating. A null
            // navigator therefore never reloads.
            override fun onCameraChangeFinished(position: CameraPosition?) {
                val pos = position ?: return
                pos.target ?: return
                mBinding.heatContent.centerPin.playAnimation()
                val nav = navigator
                if (nav != null && !nav.isNavigating) {
                    requestHeatOverlays()
                }
            }
        }

    /**
     * Parses the vertex string from API into a list of LatLng points.
     * Format: "lng1,lat1#lng2,lat2#...#lngN,latN" (spaces are ignored)
     */
    private fun parseVertices(vertexStr: String): List<LatLng> {
        // Step 1: split into raw tokens — each token is "x,y"
        val tokens = vertexStr.replace(" ", "").split("#")

        // Step 2: convert each token to LatLng
        val coords = mutableListOf<LatLng>()
        // Example: " 116.3,39.9#116.4,39.9" gives LatLng(39.9,116.3) and LatLng(39.9,116.4). A
        // token that does not split into exactly two parts, such as "116.3" or "1,2,3", is
        // dropped.
        for (token in tokens) {
            val pair = token.split(",")
            if (pair.size != 2) continue
            // A non-numeric part throws NumberFormatException. Only that token is skipped, so the
            // list can hold fewer points than tokens, or none at all.
            try {
                // Token order is [lng, lat]
                val lng = pair[0].toDouble()
                val lat = pair[1].toDouble()
                // LatLng takes latitude first, so the [lng, lat] pair is swapped here.
                coords.add(LatLng(lat, lng))
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        return coords
    }

    // ── Heat data ──────────────────────────────────────────────────────────────

    private fun fetchHeatData(center: LatLng, call: (Int) -> Unit) {
        // Converts the centre to the app's LatLon for the view-model request. The callback gets 0
        // after the response has been drawn and -1 on failure.
        val latLon = LatLon(center.latitude, center.longitude)
        val round = requestRound.get()
        heatViewModel.requestHeatOverlay(latLon, { resp ->
            if (round != requestRound.get()) return@requestHeatOverlay
            applyResponse(resp)
            call(0)
        }, {
            call(-1)
        })
    }

    /**
     * Replaces the drawn overlays with one polygon for each area and one heat layer that weights
     * each area's centroid by its heat level. Areas with no vertex string or no parseable points
     * are skipped. While the demand count is still -1, the first area whose polygon holds the
     * camera target sets it, with a null demandCount stored as 0. Later matches are ignored.
     */
    private fun applyResponse(resp: HeatOverlayResponse) {
        // Clearing comes before the null check on the area list, so a response with no areas
        // leaves the map empty.
        clearOverlays()

        val weightedPoints = mutableListOf<WeightedLatLng>()
        var cellRadius = 2000.0

        val areaList = resp.area ?: return
        for (area in areaList) {
            val vertices = parseVertices(area.vertex ?: continue)
            if (vertices.isEmpty()) continue

            if (heatViewModel.getDemandCount() == -1) {
                val target = mapApi?.cameraPosition?.target
                if (target != null && isPointInPolygon(target, vertices)) {
                    heatViewModel.setDemandCount(area.demandCount ?: 0)
                }
            }

            // 2000.0 marks "not yet computed". An area with fewer than 6 vertices also returns
            // 2000.0, so the next area is tried until one gives a real estimate.
            if (cellRadius == 2000.0) {
                cellRadius = calcHeatRadius(vertices)
            }
            val centroid = computeCentroid(vertices)
            // Maps heat level to a weight: level 1 gives 0.0, level 2 gives 0.333 and level 4
            // gives 1.0. Levels outside 1 to 4 fall outside the 0 to 1 range.
            val intensity = (area.heatLv - 1) / 3.0
            weightedPoints.add(WeightedLatLng(centroid, intensity))

            drawHeatPolygon(vertices, area)
        }

        // One aggregation layer for all areas, its cells sized by the estimated radius.
        if (weightedPoints.isNotEmpty()) {
            heatOverlay = mapApi?.addAggregationOverlay(
                AggregationOverlayProvider().weightedData(weightedPoints).radius(cellRadius)
            )
        }
    }

    /**
     * Draws one clickable polygon at level 1, filled by heat level, with a 1dp white border. It is
     * stored in polygons so that clearOverlays can remove it.
     */
    private fun drawHeatPolygon(vertices: List<LatLng>, area: HeatOverlayResponse.HeatOverlay) {
        val polygonOptions = PolygonOptions()
        polygonOptions.addAll(vertices)
            .level(1)
            .clickable(true)
            .fillColor(getHeatColor(area.heatLv))
            .strokeColor(Color.WHITE)
            .strokeWidth(dp2px(1f).toFloat())

        val polygon = mapApi?.addPolygon(polygonOptions)
        // The key is the polygon's toString. If mapApi is null, the key is the string "null" and
        // such entries overwrite one another.
        polygons[polygon.toString()] = polygon
    }

    /**
     * Levels 2, 3 and 4 each have their own colour. Level 1, zero, negative levels and levels
     * above 4 all use the default colour.
     */
    private fun getHeatColor(lv: Int): Int {
        return when (lv) {
            2 -> HeatColors.level2Color()

            3 -> HeatColors.level3Color()

            4 -> HeatColors.level4Color()

            else -> HeatColors.defaultColor()
        }
    }

    /**
     * Crossing-count / boundary test.
     * Returns true when `point` lies inside or on a vertex or edge of `polygon`.
     */
    private fun isPointInPolygon(point: LatLng, polygon: List<LatLng>): Boolean {
        // Fewer than three points enclose no area, so the result is false.
        if (polygon.size < 3) return false
        val n = polygon.size
        var i = 0
        var crossings = 0
        while (i < n) {
            val current = polygon[i]
            // i is incremented before next is indexed, so on the last pass next wraps to
            // polygon[0] and the closing edge is tested too.
            i++
            val next = polygon[i % polygon.size]

            // Exact vertex match
            if (point == current || point == next) return true

            // Offsets are taken relative to the point, which becomes the origin. The test then
            // counts edges that cross the ray from the origin along positive longitude.
            val x1 = current.longitude - point.longitude
            val y1 = current.latitude - point.latitude
            val x2 = next.longitude - point.longitude
            val y2 = next.latitude - point.latitude
            // Only edges whose ends are not both strictly above, or both strictly below, the
            // point's latitude can cross the ray.
            if (!(y1 * y2 > 0.0)) {
                val dx = x2 - x1
                // When both ends have almost the same longitude and the first end lies within 1e-8
                // of the point's latitude, the point counts as on the boundary.
                if (abs(dx) < 1.0E-8 && abs(y1) < 1.0E-8) return true
                val dy = y2 - y1
                // crossX is where the edge meets the point's latitude, relative to the point. With
                // offsets (1,-1) and (3,1), dx=2, dy=2 and crossX = 1 - 2*(-1)/2 = 2, which is to
                // the right of the point.
                val crossX = x1 - dx * y1 / dy
                if (!(crossX < -1.0E-8) && abs(dy) > 1.0E-8) {
                    // Only strict sign changes count, and only when the crossing is more than 1e-8
                    // to the right. An end lying exactly on the point's latitude adds nothing.
                    if (y1 < 0.0 && y2 > 0.0 && crossX > 1.0E-8) crossings++
                    if (y1 > 0.0 && y2 < 0.0 && crossX > 1.0E-8) crossings++
                }
            }
        }
        // An odd count means inside. For a square around the point, two edges span its latitude.
        // The left one is ignored and the right one counts, so crossings is 1 and the result is
        // true.
        return crossings % 2 != 0
    }

    /** Estimates the cell radius as √3 × the length of the first edge. */
    private fun calcHeatRadius(vertices: List<LatLng>): Double {
        // Shapes with fewer than six vertices keep the 2000.0 default. Otherwise a first edge of
        // 1000 m gives about 1732 m.
        if (vertices.size < 6) return 2000.0
        return distanceBetween(vertices[0], vertices[1]) * sqrt(3.0)
    }

    /**
     * Haversine great-circle distance in metres on a sphere of radius 6,371,000 m. One degree of
     * latitude comes out at about 111,195 m.
     */
    private fun distanceBetween(p1: LatLng, p2: LatLng): Double {
        val R = 6371000.0
        val lat1 = Math.toRadians(p1.latitude)
        val lon1 = Math.toRadians(p1.longitude)
        val lat2 = Math.toRadians(p2.latitude)
        val lon2 = Math.toRadians(p2.longitude)
        val a = sin((lat2 - lat1) / 2).pow(2.0) +
                cos(lat1) * cos(lat2) * sin((lon2 - lon1) / 2).pow(2.0)
        return R * (2 * atan2(sqrt(a), sqrt(1 - a)))
    }

    /**
     * Area-weighted centroid from the shoelace formula, with longitude as x and latitude as y in
     * plain degrees. The sign of the area follows vertex order but cancels in the division, so
     * either winding gives the same point. Example: (0,0),(2,0),(2,2),(0,2) gives area 4, sums 24
     * and 24, and centroid (1,1).
     */
    private fun computeCentroid(vertices: List<LatLng>): LatLng {
        var area = 0.0
        var cx = 0.0
        var cy = 0.0
        val n = vertices.size
        for (i in 0 until n) {
            val j = (i + 1) % n
            val x0 = vertices[i].longitude
            val y0 = vertices[i].latitude
            val x1 = vertices[j].longitude
            val y1 = vertices[j].latitude
            val cross = x0 * y1 - x1 * y0
            cx += (x0 + x1) * cross
            cy += (y0 + y1) * cross
            area += cross
        }
        area /= 2.0
        cx /= (6.0 * area)
        cy /= (6.0 * area)
        // LatLng takes latitude first, so cy comes before cx.
        return LatLng(cy, cx)
    }

    /**
     * Removes the aggregation overlay and every stored polygon from the map, then empties the key
     * map. It runs before each redraw, when navigation starts and in onDestroy.
     */
    private fun clearOverlays() {
        heatOverlay?.remove()
        heatOverlay = null

        polygons.forEach { (_, polygon) -> polygon?.remove() }
        polygons.clear()
    }

    // ── Navigation ──────────────────────────────────────────────────────────────

    private fun initNavigation() {
        // Builds the drive navigator, inflates the nav layout, then reads its navigator view.
        // mapApi comes from that root, so every map setting below runs only when the root is
        // present.
        navigator = NavigatorZygote.with(applicationContext)
            .navigator(NavigatorDrive::class.java)

        mBinding.navLayout.setTravelMode(NavRouteReqParam.TravelMode.TravelModeDriving)
        mBinding.navLayout.inflate()

        // The as cast throws ClassCastException if the layout returns a different view type.
        navigatorLayerRoot =
            mBinding.navLayout.getNavigatorView() as NavigatorLayerRootDrive

        // An extra UI layer with enlarged-map margins of 0, 10dp and 10dp and a 30dp extra top
        // margin. It is added to the root below.
        navigatorLayerView = NavigatorLayerViewDrive(
            this
        ).apply {
            setEnlargedMapUIConfig(
                EnlargedMapUIConfig.builder()
                    .setMargins(
                        0,
                        dp2px(10f),
                        dp2px(10f)
                    ).build()
            )

            setViewMarginConfig(
                ViewMarginConfig.Builder().setExtraMarginTop(
                    dp2px(30f)
                ).build()
            )
        }

        navigatorLayerRoot?.let {
            it.addViewLayer(navigatorLayerView)
            mapApi = it.getMapApi()
            // Rotate and tilt gestures are turned off, and the map's own location dot is disabled.
            // This screen draws its own marker in locationObserver instead.
            mapApi?.getUiSettings()?.setRotateGesturesEnabled(false)
            mapApi?.getUiSettings()?.setTiltGesturesEnabled(false)
            mapApi?.setMyLocationEnable(false)
            mapApi?.getUiSettings()?.apply {
                setLogoPositionWithMargin(
                    1,
                    0,
                    dp2px(145f), 0,
                    dp2px(55f)
                )
                setScaleViewFadeEnable(true)
                setScaleViewPositionWithMargin(
                    0,
                    0,
                    dp2px(142f),
                    dp2px(118f),
                    0
                )
            }
            // The car drawable is used for both the normal and the weak-GPS day locator, and the
            // compass is enabled.
            val config: LocatorStyleConfig = LocatorStyleConfig.builder()
                .setCompassEnable(true)
                .setDayLocatorStyle(
                    LocatorStyleConfig.LocatorStyle.
                        builder()
                        .setLocator(BitmapCreator.ResourceBitmapCreator(R.drawable.ic_locator_car))
                        .setLocatorForWeakGps(BitmapCreator.ResourceBitmapCreator(R.drawable.ic_locator_car))
                        .build()
                )
                .build()
            it.setLocatorStyleConfig(config)

            // The camera listener and the first locate wait for this callback, so no heat request
            // starts before the map has loaded.
            mapApi?.addOnMapLoadedCallback(mapLoadedCallback)
            // The destination marker uses the ending-point drawable. resetToOverview replaces it
            // with empty bitmaps, and startNavigation restores it.
            it.setRouteMarkerStyleConfig(
                RouteMarkerStyleConfig.builder()
                    .setDefaultMarkerOfDest(
                        BitmapCreator.ResourceBitmapCreator(R.drawable.ic_location_ending_point),
                        BitmapCreator.NullBitmapCreator()
                    )
                    .build()
            )
        }


        // Binds the navigator to the root, registers the observer for stop and speech events, and
        // starts location updates with 3000 as the second argument.
        navigator?.run {
            this.bindView(navigatorLayerRoot)
            registerObserver(navigatorObserver)
            locationApi = locationApi()
            locationApi?.addLocationObserver(locationObserver, 3000)
        }

        tencentSearch = TencentSearch(this)

        mBinding.heatContent.rlStartNav.visibility = View.VISIBLE
    }

    private val mapLoadedCallback = TencentMap.OnMapLoadedCallback {
        onMapReady()
    }

    /**
     * Adds the camera listener before locateMe moves the camera, so that move can be observed.
     */
    private fun onMapReady() {
        mapApi?.addOnCameraChangeListener(cameraChangeListener)
        locateMe()
    }

    /**
     * Requests the address, the route and the heat data for the map center in parallel.
     * The info panel is updated once all three have finished.
     */
    private fun requestHeatOverlays() {
        // Without a camera target nothing happens. The counter is set to 3 before any request
        // starts, and the address, route and demand count are reset, so the panel waits for fresh
        // values for this centre.
        val center = mapApi?.cameraPosition?.target ?: return
        val round = requestRound.incrementAndGet()
        pendingRequests.set(3)
        address = null
        selectedRoute = null
        heatViewModel.setDemandCount(-1)

        // Each success counts the counter down. A failure shows the error text at once and does
        // not count down, so onAllRequestsDone does not run for that round.
        reverseGeocode(center) { result, code ->
            if (round != requestRound.get()) return@reverseGeocode
            if (code == 0) {
                address = result
                onRequestFinished()
            } else {
                showAddress(address = null)
            }
        }

        planRoute(center) { route, code ->
            if (round != requestRound.get()) return@planRoute
            if (code == 0) {
                selectedRoute = route
                onRequestFinished()
            } else {
                showAddress(address = null)
            }
        }

        fetchHeatData(center) { code ->
            if (round != requestRound.get()) return@fetchHeatData
            if (code == 0) {
                onRequestFinished()
            } else {
                showAddress(address = null)
            }
        }
    }

    /**
     * decrementAndGet makes the "last one" check atomic across callbacks. Only the call that
     * brings the count from 1 to 0 schedules onAllRequestsDone on the UI thread.
     */
    private fun onRequestFinished() {
        if (pendingRequests.decrementAndGet() == 0) {
            runOnUiThread { onAllRequestsDone() }
        }
    }

    private fun onAllRequestsDone() {
        // Address and route are both ready → update panel.
        if (address != null && selectedRoute != null) {
            updateInfoPanel()
        } else {
            // Otherwise show the load error.
            showAddress(address = null)
        }
    }

    /**
     * A null or empty address shows the error string, coloured from index 7 to its end. That text
     * must be at least 7 characters long, or setSpan throws. Otherwise the address is shown. Both
     * branches slide the panel in if it is hidden and make the error layout visible.
     */
    private fun showAddress(address: String?) {
        if (address.isNullOrEmpty()) {
            val str = getString(R.string.str_heat_overlay_load_err)
            val spannableString = SpannableString(str)
            val colorSpan = getColorCompat(this, R.color.color_07AFFF)
            spannableString.setSpan(
                ForegroundColorSpan(colorSpan), 7, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            mBinding.heatContent.reloadBtn.text = spannableString

        } else {
            mBinding.heatContent.reloadBtn.text = address
        }
        if (mBinding.heatContent.infoPanel.visibility != View.VISIBLE) {
            showInfoPanel()
        }
        mBinding.heatContent.errorLayout.visibility = View.VISIBLE
    }

    private fun showInfoPanel() {
        mBinding.heatContent.bottomPanel.postDelayed({
            animatePanelIn()
        }, 100)
    }

    /**
     * Slides the bottom panel from the value coerce gives for its measured height and 194dp, down
     * to 0, over 500 ms. The info panel becomes visible when the animation starts, which is what
     * the callers' visibility checks test.
     */
    private fun animatePanelIn() {
        val from = coerce(
            mBinding.heatContent.bottomPanel.measuredHeight,
            dpToPx(this, 194f)
        ).toFloat()
        val to = 0f

        val anim = ObjectAnimator.ofFloat(mBinding.heatContent.bottomPanel, View.TRANSLATION_Y, from, to)
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mBinding.heatContent.infoPanel.visibility = View.VISIBLE
            }
        })
        anim.duration = 500
        anim.start()
    }

    /**
     * Needs selectedRoute to be non-null, which onAllRequestsDone checks first. handleRoutePlan
     * multiplies the route time by 60 and this divides by 60, so formatDuration gets the plan's
     * own value, for example 90.
     */
    private fun updateInfoPanel() {
        mBinding.heatContent.errorLayout.visibility = View.GONE
        if (mBinding.heatContent.infoPanel.visibility != View.VISIBLE) {
            showInfoPanel()
        }

        mBinding.heatContent.tvDistance.text = getString(
            R.string.str_distance_to_heat_area,
            ConvertUtil.convertMeter2String(BigDecimal(selectedRoute!!.distance))
        )
        mBinding.heatContent.tvTime.text = getString(
            R.string.str_time_to_heat_area,
            formatDuration(selectedRoute!!.time / 60)
        )

        mBinding.heatContent.tvAddress.text = address
        // Shows -1 when no area's polygon held the camera target.
        mBinding.heatContent.tvOrderCount.text = "订单数量：${heatViewModel.getDemandCount()}"
    }

    /**
     * Formats a duration in minutes with the hour and minute labels.
     * The minute part is shown only when non-zero.
     */
    private fun formatDuration(totalMinutes: Int): String {
        // Below 60, only the minute label is shown. 135 gives hours 2 and minutes 15, joined. 120
        // gives only the hour label, because a zero minute part is empty.
        val total = totalMinutes.toLong()
        if (total < 60) {
            return getString(R.string.str_minute_format, totalMinutes)
        }
        val hours = total / 60
        val minutes = total % 60
        val hourPart = getString(R.string.str_hour_format, hours)
        val minPart = if (minutes > 0) getString(R.string.str_minute_format, minutes) else ""
        return hourPart + minPart
    }

    /**
     * Plans one driving route, preferring the shorter distance, from the last stored location to
     * the destination. With no stored location, or a failed conversion, it passes (null, -1) to
     * call.
     */
    private fun planRoute(destination: LatLng, call: (NavRoute?, Int) -> Unit) {
        val myLocation = LocationStore.getInstance().getLastLocation() ?: return call.invoke(null, -1)
        val from = toLatLon(myLocation) ?: return call.invoke(null, -1)

        val routeOptions = DriveRoutePlanOptions.newBuilder()
        routeOptions.multiRoute(false)
        routeOptions.preferShortDistance(true)  // 优先距离短
        navigator?.searchRoute(
            RoutePlanRequester.newBuilder(
                NavRouteReqParam.TravelMode.TravelModeDriving
            ).options(routeOptions.build())
                .start(NavSearchPoint(from.lat, from.lon))
                .end(NavSearchPoint(destination.latitude, destination.longitude))
                .build(),
            DriveRoutePlanRequestCallback { plans, error ->
                handleRoutePlan(call, plans, error)
            }
        )
    }

    /**
     * An error, a null plan or an empty route list gives (null, -1). Otherwise each route is
     * copied into a NavRoute, with a null route becoming id "", time 0 and distance 0. Only the
     * first is passed on, with 0.
     */
    private fun handleRoutePlan(
        call: (NavRoute?, Int) -> Unit,
        plans: NavRoutePlan<NavDriveRoute>?,
        error: NavError?
    ) {
        if (error != null) {
            call.invoke(null, -1)
            return
        }
        if (plans == null || plans.routes.isNullOrEmpty()) {
            call.invoke(null, -1)
            return
        }

        val list = mutableListOf<NavRoute>()
        plans.routes?.forEach { route ->
            val navRoute = NavRoute()
            navRoute.routeId = route?.routeId ?: ""
            // Scaled by 60 here and divided back in updateInfoPanel; for example, 25 becomes 1500.
            navRoute.time = if (route != null) route.time * 60 else 0
            navRoute.distance = route?.distance ?: 0L
            list.add(navRoute)
        }

        if (list.isEmpty()) {
            call.invoke(null, -1)
        } else {
            call.invoke(list[0], 0)
        }
    }

    /**
     * Asks for the address at the point with a POI radius of 100 and policy 2. On failure the
     * callback gets (null, -1) and the SDK message is shown. On success the object is cast and its
     * address is passed on with 0. A null address gives (null, -1).
     */
    private fun reverseGeocode(
        location: LatLng,
        call: (String?, Int) -> Unit
    ) {
        val param = Geo2AddressParam(location).setPoiOptions(
            Geo2AddressParam.PoiOptions().setRadius(100).setPolicy(2)
        )
        tencentSearch.geo2address(param, object : HttpResponseListener<BaseObject> {
            override fun onFailure(i: Int, s: String?, throwable: Throwable?) {
                call.invoke(null, -1)
                showMessage(s)
            }

            override fun onSuccess(p0: Int, obj: BaseObject?) {
                if (obj == null) {
                    call.invoke(null, -1)
                    return
                }

                val result = (obj as Geo2AddressResultObject)
                val current = result.result.address
                if (current != null) {
                    call.invoke(current, 0)
                } else {
                    call.invoke(null, -1)
                }
            }
        })
    }

    /**
     * Does nothing until a route exists. It restores the destination marker, switches to north-up
     * 2D and starts guidance on the stored routeId. It then hides the heat layer and clears the
     * polygons. Once isNavigating is true, settled camera moves skip the reload.
     */
    private fun startNavigation() {
        val finalRoute = selectedRoute ?: return

        navigatorLayerRoot?.setRouteMarkerStyleConfig(
            RouteMarkerStyleConfig.builder()
                .setDefaultMarkerOfDest(
                    BitmapCreator.ResourceBitmapCreator(R.drawable.ic_location_ending_point),
                    BitmapCreator.NullBitmapCreator()
                )
                .build()
        )
        navigatorLayerRoot?.setNavMode(NavMode.MODE_2D_TOWARDS_NORTH)
        navigator?.startNavigation(finalRoute.routeId)
        mBinding.heatContent.heatLayer.visibility = View.GONE

        // 导航中清除热力图
        clearOverlays()

        // 导航中停止定位并移除定位 Marker
        locationApi?.removeLocationObserver(locationObserver)
        myLocationMarker?.remove()
        myLocationMarker = null
    }

    /**
     * Runs when navigation stops. It switches to overview mode, hides the destination marker with
     * empty bitmaps, shows the heat layer again, clears every map overlay and re-centres the
     * camera.
     */
    private fun resetToOverview() {
        navigatorLayerRoot?.setNavMode(NavMode.MODE_OVERVIEW)

        navigatorLayerRoot?.setRouteMarkerStyleConfig(
            RouteMarkerStyleConfig.builder()
                .setDefaultMarkerOfDest(
                    BitmapCreator.NullBitmapCreator(),
                    BitmapCreator.NullBitmapCreator()
                )
                .build()
        )

        mBinding.heatContent.heatLayer.visibility = View.VISIBLE

        mapApi?.clearAllOverlays()

        locationApi?.addLocationObserver(locationObserver, 3000)

        locateMe()
    }

    /**
     * Stop events lead back to the overview. Speech text from the navigator is spoken through
     * SpeechManager in the navigation scene, and null info is ignored.
     */
    private val navigatorObserver = object : SimpleNavigatorDriveObserver() {
        override fun onDidStopNavigation() {
            super.onDidStopNavigation()
            resetToOverview()
        }

        override fun onPlayTTS(info: NavTTSInfo?) {
            super.onPlayTTS(info)
            if (info != null) {
                SpeechManager.speak(info.content, Scene.Navigation)
            }
        }
    }

    // ── Location ────────────────────────────────────────────────────────────────

    private fun locateMe() {
        // Moves the camera to the last stored location at zoom 13.7. Without one, it starts the
        // location client and retries every second on the main handler until a location has been
        // stored or the screen is destroyed.
        val lastLocation = LocationStore.getInstance().getLastLocation()
        if (lastLocation != null) {
            moveCameraTo(toLatLon(lastLocation))
        } else {
            LocationClient.getInstance().startLocation()
            GlobalTool.mainHandler.postDelayed(locateRetry, 1000L)
        }
    }

    private fun moveCameraTo(latLon: LatLon) {
        val latLng = LatLng(latLon.lat, latLon.lon)
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 13.7f)
        mapApi?.moveCamera(update)
    }

    /**
     * On each fix the previous marker is removed and a new one is drawn at the fix, rotated by its
     * direction. Fixes without a location are ignored.
     */
    private val locationObserver = object : GeoLocationObserver() {
        override fun onGeoLocationChanged(location: TencentGeoLocation?) {
            super.onGeoLocationChanged(location)

            location?.location?.let {
                if (myLocationMarker == null) {
                    drawMyLocation(it)
                } else {
                    myLocationMarker?.remove()
                    drawMyLocation(it)
                }
            }
        }

        private fun drawMyLocation(location: TencentLocation) {
            val markerOptions = MarkerOptions(LatLng(location.latitude, location.longitude))
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_my_position
                        )
                    )
                )
                .rotation(location.direction.toFloat())
            // With a null mapApi the marker stays null, so the next fix takes the first branch.
            myLocationMarker = mapApi?.addMarker(markerOptions)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Detaches the observers and callbacks, destroys and unbinds the navigator view, stops
     * guidance if it is still running, then clears the heat polygons.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalTool.mainHandler.removeCallbacks(locateRetry)
        locationApi?.removeLocationObserver(locationObserver)
        mapApi?.removeOnMapLoadedCallback(mapLoadedCallback)
        mapApi?.removeOnCameraChangeListener(cameraChangeListener)
        navigatorLayerRoot?.onDestroy()
        navigator?.unregisterObserver(navigatorObserver)
        navigatorLayerRoot?.removeViewLayer(navigatorLayerView)
        navigator?.unbindView(navigatorLayerRoot)

        if (navigator != null && navigator!!.isNavigating) {
            navigator?.stopNavigation()
        }

        clearOverlays()
    }

    /**
     * Lifecycle calls are forwarded to the navigator root so that its map view follows the
     * activity.
     */
    override fun onPause() {
        super.onPause()
        navigatorLayerRoot?.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        navigatorLayerRoot?.onRestart()
    }

    override fun onResume() {
        super.onResume()
        navigatorLayerRoot?.onResume()
    }

    override fun onStart() {
        super.onStart()
        navigatorLayerRoot?.onStart()
    }

    override fun onStop() {
        super.onStop()
        navigatorLayerRoot?.onStop()
    }

    /**
     * Every click goes through singleClick. Relocate and reload only move the camera, so a new
     * heat request depends on the camera listener. Refresh requests again for the current centre
     * whenever a target exists.
     */
    override fun registerListener() {
        mBinding.heatContent.flBack.singleClick {
            finish()
        }

        mBinding.heatContent.rlStartNav.singleClick {
            startNavigation()
        }

        mBinding.heatContent.btnRelocate.singleClick {
            locateMe()
        }

        mBinding.heatContent.reloadBtn.singleClick {
            locateMe()
        }

        // Traffic is set from the toggle's checked state at the time of the click.
        mBinding.heatContent.toggleTraffic.singleClick {
            navigatorLayerRoot?.setTrafficEnabled(
                mBinding.heatContent.toggleTraffic.isChecked
            )
        }

        mBinding.heatContent.btnRefresh.singleClick {
            mapApi?.cameraPosition?.target ?: return@singleClick
            requestHeatOverlays()
        }
    }
}
