/*
 * Adapts the Tencent map SDK to the shared map-control base class, so callers drive camera moves,
 * zoom, padding, traffic, lifecycle and route planning through one interface. initMapView must run
 * first. It builds the MapView and takes its TencentMap. It wires the click, camera-finished and
 * map-loaded listeners and the overlay manager, then adds the view to the root. Until then every
 * map call does nothing, because both fields are null. Lifecycle calls are forwarded to the
 * MapView. calculateRoute queries the search service and turns each driving route into a NavRoute
 * for the callback.
 */
package com.bralevex.library.tencent

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.torsavio.library.map.base.BaseMapControl
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.Pos
import com.torsavio.library.map.entity.Position
import com.torsavio.library.map.entity.NavRoute
import com.torsavio.library.map.listeners.CalculateRouteCallback
import com.torsavio.library.map.log.DefaultLog
import com.torsavio.library.map.log.Logger
import com.tencent.lbssearch.HttpResponseListener
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.DrivingParam
import com.tencent.lbssearch.`object`.result.DrivingResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.bralevex.library.tencent.map.TtMapOverlayManager
import com.bralevex.library.tencent.map.TtMarkerFactory

import kotlin.Pair

class TtMapController(
    private val mCtx: FragmentActivity,
    private val mRootView: ViewGroup
) : BaseMapControl() {

    /**
     * Set by initMapSetting from the MapView, and null until initMapView runs.
     */
    private var tencentMap: TencentMap? = null
    private var mMapView: MapView? = null


    /**
     * Always reports 0, whatever the map state.
     */
    override fun getNavStatus(): Int? = 0

    override fun moveMapToLocation(position: LatLon, isAnimation: Boolean) {
        // Delegates with a fixed zoom level of 15.
        moveMapToLocation(position, isAnimation, 15.0f)
    }

    override fun moveMapToLocation(position: LatLon, isAnimation: Boolean, zoomLevel: Float) {
        val update: CameraUpdate =
            CameraUpdateFactory.newLatLngZoom(LatLng(position.lat, position.lon), zoomLevel)

        // An animated update eases the camera there; otherwise it jumps at once.
        if (isAnimation) {
            tencentMap?.animateCamera(update)
        } else {
            tencentMap?.moveCamera(update)
        }
    }

    override fun scaleToBestMapView(points: List<LatLon>) {
        // A bounds box needs two points, so a single point just centers the map and an empty list
        // leaves the camera unchanged.
        if (points.size < 2) {
            points.firstOrNull()?.let { moveMapToLocation(it) }
            return
        }

        // Zero padding on every side.
        scaleToBestMapView(points, Rect(0,0,0,0))
    }


    /**
     * Converts dp to pixels with the system density, adding 0.5 so the cast rounds: density 3 and
     * 10.2 dp give 31.1, stored as 31.
     */
    private fun dp2px(dpValue: Float): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (dpValue * displayMetrics.density + 0.5f).toInt()
    }

    override fun scaleToBestMapView(points: List<LatLon>, rect: Rect) {
        val ttPoints = points.map {
            LatLng(it.lat, it.lon)
        }
        // Repeats the short-list fallback, so this overload is also correct when called directly
        // with fewer than two points.
        if (ttPoints.size < 2) {
            val first = ttPoints.firstOrNull()
            if (null != first) {
                moveMapToLocation(LatLon(first.latitude, first.longitude))
            }
            return
        }

        val builder = LatLngBounds.Builder()
        points.forEach {
            builder.include(LatLng(it.lat, it.lon))
        }

        // Rect values are treated as dp and converted, then passed in left, right, top, bottom
        // order: 10 dp on each side at density 2 gives 20 px margins.
        val u =
            CameraUpdateFactory.newLatLngBoundsRect(builder.build(), dp2px(rect.left.toFloat()), dp2px(rect.right.toFloat()), dp2px(rect.top.toFloat()), dp2px(rect.bottom.toFloat()))

        tencentMap?.animateCamera(u)
    }

    /**
     * A null rect sets padding to zero on every side.
     */
    override fun setNavStatusPadding(paddingRect: Rect?) {
        tencentMap?.setPadding(
            paddingRect?.left ?: 0, paddingRect?.top ?: 0,
            paddingRect?.right ?: 0, paddingRect?.bottom ?: 0
        )
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        tencentMap?.setTrafficEnabled(enabled)
    }

    override fun zoomInMapView() {
        val zoomInMap = CameraUpdateFactory.zoomIn()
        tencentMap?.animateCamera(zoomInMap)
    }

    override fun zoomMapViewTo(level: Float) {
        val zoomToMap = CameraUpdateFactory.zoomTo(level)
        tencentMap?.animateCamera(zoomToMap)
    }

    override fun zoomOutMapView() {
        val zoomOutMap = CameraUpdateFactory.zoomOut()
        tencentMap?.animateCamera(zoomOutMap)
    }

    override fun moveMapView(offset: Float, pos: Pos) {
    }

    /**
     * Lifecycle hooks only forward to the MapView and do nothing before initMapView has created
     * it.
     */
    override fun onResume() {
        mMapView?.onResume()
    }

    override fun onPause() {
        mMapView?.onPause()
    }

    override fun onStart() {
        mMapView?.onStart()
    }

    override fun onStop() {
        mMapView?.onStop()
    }

    override fun onRestart() {
        mMapView?.onRestart()
    }


    /**
     * Kept as one instance so onDestroy removes exactly the callback added in initMapSetting; it
     * forwards load events to the base-class listener if one is set.
     */
    private val mapLoadedCallback =
        TencentMap.OnMapLoadedCallback {
            this@TtMapController.mOnMapLoadedCallback?.onMapLoaded()
        }

    override fun onDestroy() {
        // The load callback is detached first, then the cache is cleared and the view destroyed.
        tencentMap?.removeOnMapLoadedCallback(mapLoadedCallback)
        tencentMap?.clearCache()
        mMapView?.onDestroy()
    }

    override fun initMapView(lastLonLat: LatLon?) {

        // Order matters: mMapView must exist before initMapSetting reads its map, and the view is
        // attached only after the listeners are set. buildMap returns Any, so this cast fails if
        // an override returns another type.
        mMapView = buildMap() as MapView
        initMapSetting()
        mRootView.addView(mMapView)

        // With no last position, the camera stays wherever the SDK starts it.
        if (null != lastLonLat) {
            moveMapToLocation(lastLonLat)
        }
    }

    private fun initMapSetting() {
        tencentMap = mMapView?.map
        tencentMap?.run {
            uiSettings?.isRotateGesturesEnabled = false
            // Clicks with a null position are ignored; others are passed on as LatLon.
            setOnMapClickListener {
                it?.also { latLng ->
                    requireMapClickedListener()?.clickedPosition(LatLon(latLng.latitude, latLng.longitude))
                }
            }
            addOnMapLoadedCallback(mapLoadedCallback)

            // The overlay manager is bound to this TencentMap instance.
            setOverlayManager(TtMapOverlayManager(mCtx, this, TtMarkerFactory()))
            setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition?) {
                    // do nothing
                }

                // Only the settled camera is reported, with its target and bearing; in-progress
                // changes are ignored.
                override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                    if (null != cameraPosition) {
                        requirePositionChangeListener()?.onPositionChanged(
                            Position(
                                LatLon(cameraPosition.target.latitude, cameraPosition.target.longitude),
                                cameraPosition.bearing
                            )
                        )
                    }
                }
            })
        }
    }

    override fun clearMap() {
        tencentMap?.clearAllOverlays()
        tencentMap?.clearCache()
    }

    override fun calculateRoute(
        startNode: Pair<LatLon,String>,
        endNode: Pair<LatLon,String>,
        planPreference: Int?,
        naviScene: Int?,
        callback: CalculateRouteCallback?
    ) {
        val tencentSearch = TencentSearch(mCtx)
        val param = DrivingParam(
            LatLng(startNode.first.lat, startNode.first.lon),
            LatLng(endNode.first.lat, endNode.first.lon)
        )
        param.setMultRoute(1)
        // Requests driving routes with the TRIP policy, using only the two coordinates of the node
        // pairs.
        param.policy(DrivingParam.Policy.TRIP)
        tencentSearch.getRoutePlan(param, object : HttpResponseListener<BaseObject> {
            override fun onSuccess(statusCode: Int, resultObject: BaseObject?) {
                // A result of another type becomes null and is reported as a failure, like an
                // empty one.
                val drivingResultObject = resultObject as? DrivingResultObject
                drivingResultObject?.result?.routes?.also { routes ->
                    val baiduRoutes = mutableListOf<NavRoute>()
                    routes.forEach { route ->
                        if (route != null) {
                            val mRoute = NavRoute().apply {
                                // A route without a polyline gets an empty point list. Duration is
                                // scaled by 60 and truncated, so 12.5 becomes 750. Distance is
                                // truncated to a Long.
                                points = route.polyline?.map { LatLon(it.latitude, it.longitude) } ?: emptyList()
                                time = (route.duration * 60).toInt()
                                distance = route.distance.toLong()
                            }
                            baiduRoutes.add(mRoute)
                        }
                    }
                    // Null route entries are skipped; if all were null, the call still fails.
                    if (baiduRoutes.isEmpty()) {
                        callback?.onCalculateRouteFail("算路成功,但是所有线路为空！")
                    } else {
                        callback?.onCalculateRouteSuccess(baiduRoutes)
                    }
                } ?: run {
                    callback?.onCalculateRouteFail("算路成功,但是线路为空！")
                }
            }

            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                // Only the throwable's message is reported, and a missing throwable yields the
                // text null.
                callback?.onCalculateRouteFail("算路失败: ${throwable?.message}")
            }
        })
    }

    override fun buildLogger(): Logger = DefaultLog.getInstance("TtMapController")

    /**
     * Creates the concrete view that initMapView casts back to MapView.
     */
    override fun buildMap(): Any = MapView(mCtx)
}
