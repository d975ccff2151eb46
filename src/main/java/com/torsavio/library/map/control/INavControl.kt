/*
 * Declares navigation control: one-time setup that reports back through a Bundle, full and light
 * navigation modes, fitting points into view, and route switching.
 */
package com.torsavio.library.map.control

import android.graphics.Rect
import android.os.Bundle
import com.torsavio.library.map.entity.LatLon

/**
 * 定义导航特定的逻辑控制
 */
interface INavControl {

    /**
     * 导航初始化
     * 正常情况下只需要初始化一次
     * @param extra 向调用者回传值的方式
     */
    fun initNavigation(extra: Bundle?): Boolean

    fun startFullNavigation()

    fun exitFullNavigation()

    fun startLightNavigation(
        index: Int? = 0,
        routeId: String? = null
    )

    fun exitLightNavigation()

    fun scaleToBestNavView(points: List<LatLon>)

    /**
     * A call with only points resolves to the one-argument overload above, since that one needs no
     * default.
     */
    fun scaleToBestNavView(points: List<LatLon>, rect: Rect? = null)

    // 切换到第N条备规路线
    fun switchMainRoad(routeIndex: Int)

    // 切换到第N条规划路线
    fun switchBridge(previewIndex: Int)

}
