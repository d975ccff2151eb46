/*
 * Mutable holder for one calculated route, delivered in lists by route-calculation callbacks;
 * every field starts empty, null or zero.
 */
package com.torsavio.library.map.entity

class NavRoute{

    /**
     * 路径ID
     */
    var routeId: String = ""

    /**
     * 路线距离
     */
    var distance: Long = 0L

    /**
     * 路线所需时间
     */
    var time: Int = 0

    /**
     * 路线描述
     */
    var description: String? = null

    /**
     * 路线途经点
     */
    var points: List<LatLon>? = null

    override fun toString(): String {
        // routeId is left out of this string, so two routes can print the same.
        return "NavRoute(distance=$distance, time=$time, description=$description, points=$points)"
    }
}
