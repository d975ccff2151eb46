package com.dorrenor.ordermodule.presenter.operate

import com.torsavio.library.map.util.MapUtil
import kotlin.math.roundToInt

/** A point of an order's route (GCJ-02), with its name for the navigation apps. */
data class RoutePoint(val lat: Double, val lon: Double, val name: String? = null)

/**
 * The route of the order in service: where the driver drives from and to, and what plans the way.
 */
internal class OrderMapControl {
    var startPoint: RoutePoint? = null
    var endPoint: RoutePoint? = null
    var routeHelper: RouteHelper? = null
}

/**
 * Plans a drive through points without a map: the road is taken as ROAD_FACTOR times the
 * great-circle distance, driven at AVERAGE_SPEED_KMH; the result goes to onRoute (metres, minutes).
 */
internal class RouteHelper(private val onRoute: (meters: Int, minutes: Int) -> Unit) {

    fun calculateRoute(points: List<RoutePoint>) {
        val meters = points.zipWithNext { a, b -> distance(a, b) }.sum() * ROAD_FACTOR
        val minutes = (meters / 1000 / AVERAGE_SPEED_KMH * 60).roundToInt().coerceAtLeast(1)
        onRoute(meters.roundToInt(), minutes)
    }

    companion object {
        private const val ROAD_FACTOR = 1.3
        private const val AVERAGE_SPEED_KMH = 30.0

        /** Great-circle distance in metres (haversine, by [MapUtil.getDistance]). */
        fun distance(a: RoutePoint, b: RoutePoint): Double = MapUtil.getDistance(a.lon, a.lat, b.lon, b.lat)
    }
}
