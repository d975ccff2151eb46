/*
 * Declares the map operations a controller adds on top of overlay management: view setup, route
 * calculation, camera moves, zoom, traffic and padding.
 */
package com.torsavio.library.map.control

import android.graphics.Rect
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.Pos
import com.torsavio.library.map.listeners.CalculateRouteCallback
import kotlin.Pair

interface IMapControl : IOverlayManager {

    // 获取当前的导航模式
    fun getNavStatus(): Int?

    fun initMapView(location: LatLon? = null)

    /**
     * The result arrives through callback, not a return value; planPreference and naviScene are 1
     * when omitted.
     */
    fun calculateRoute(
        startParam: Pair<LatLon, String>,
        endParam: Pair<LatLon, String>,
        planPreference: Int? = 1,
        naviScene: Int? = 1,
        callback: CalculateRouteCallback?
    )

    // 缩放地图到最佳的地图区域
    fun scaleToBestMapView(points: List<LatLon>)

    fun scaleToBestMapView(points: List<LatLon>, mapPadding: Rect)

    // 实时路况的开启/关闭
    fun setTrafficEnabled(enable: Boolean)

    // 向前移动地图显示
    fun moveMapView(distanceMeters: Float, direction: Pos)

    // 增加缩放等级
    fun zoomInMapView()

    // 减少缩放等级
    fun zoomOutMapView()

    fun zoomMapViewTo(zoom: Float)

    /**
     * Calls with only location, or with location and isAnimation, resolve here, because Kotlin
     * prefers the overload that needs no defaults; the zoom overload is chosen only when zoom is
     * passed.
     */
    fun moveMapToLocation(
        location: LatLon,
        isAnimation: Boolean = false
    )

    // 将视角移动到某个点
    fun moveMapToLocation(
        location: LatLon,
        isAnimation: Boolean,
        zoom: Float = 16F
    )

    fun setNavStatusPadding(padding: Rect?)
}
