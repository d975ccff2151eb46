/*
 * Two-way navigation contract: the owner receives arrival, remaining-distance, road, TTS, start,
 * close and zoom events, and supplies a cached location through getCacheLatLon, which may return
 * null.
 */
package com.torsavio.library.map.listeners

import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.RoadInfo

interface NavigationListener {

    fun onArriveDestination()

    fun onLeftDistanceAndTime(restDistance: Int, info: Int)

    fun onParallelRoad(roadInfo: RoadInfo)

    fun onTtsCallback(ttsString: String)

    /**
     * 获取到当前的cacheGPS
     */
    fun getCacheLatLon() : LatLon?

    fun onNavStart()

    fun onNavClose()

    fun onZoomStatusChanged(status: Int)
}
