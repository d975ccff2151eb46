/*
 * Process-wide singleton holding one route's start and end names and coordinates, all null until
 * set, plus their coordinate system.
 */
package com.torsavio.module.basecommon.config

/**
 * 导航配置
 */
object NavigationConfig {
    /**
     * 起点位置
     */
    var startPoiName:String? = null
    /**
     * 起点经度
     */
    var startLon:Double? = null
    /**
     * 起点纬度
     */
    var startLat:Double? = null
    /**
     * 终点位置
     */
    var endPoiName:String? = null
    /**
     * 终点经度
     */
    var endLon:Double? = null
    /**
     * 终点纬度
     */
    var endLat:Double? = null

    /**
     * Starts as GCJ02 until a caller assigns another system.
     */
    var mode: Coordinate = Coordinate.GCJ02
}
