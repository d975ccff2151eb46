/*
 * Declares the overlay operations a map controller forwards. Markers come from four image sources,
 * polylines from TripInfo, and polygons from PolygonOptions. Each add returns a string id, which
 * the visibility, anchor, update and remove calls later take. The removeAll methods clear one kind
 * of overlay, and clearAllOverlay clears overlays in a single call.
 */
package com.torsavio.library.map.control

import android.graphics.Bitmap
import android.view.View
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.PolygonOptions
import com.torsavio.library.map.entity.TripInfo
import com.torsavio.library.map.log.Logger

interface IOverlayManager {

    /**
     * BaseMapControl satisfies this through buildLogger, and its removeAllMarker logs through it.
     */
    fun getLogger(): Logger?

    /**
     * @param integerRes 资源文件id
     * @return 覆盖物的id
     */
    fun addMarkerFromResource(
        latlon: LatLon,
        integerRes: Int
    ): String?

    /**
     * @param path 图标文件的相对路径
     * @return 覆盖物的id
     */
    fun addMarkerFromAssets(
        latlon: LatLon,
        path: String
    ): String?

    /**
     * @param bitmap 图标文件
     * @return 覆盖物的id
     */
    fun addMarkerFromBitmap(
        latlon: LatLon,
        bitmap: Bitmap
    ): String?

    /**
     * @param view 图标文件
     * @param markerIcon 图标文件
     * @return 覆盖物的id
     */
    fun addMarkerFromView(
        latlon: LatLon,
        view: View,
        markerIcon: Int?
    ): String?

    // 设置覆盖物的可见性
    fun setMarkerVisible(id: String, isVisible: Boolean)

    // 设置覆盖物的锚点位置
    fun setMarkerAnchor(id: String, anchorX: Float, anchorY: Float)

    // 移除某个点的覆盖物
    fun removeMarker(id: String)

    /**
     * Takes no id and removes every marker, whereas removeMarker needs the id returned by an add
     * call.
     */
    fun removeAllMarker()

    // 添加路线,返回值即为路线的id
    fun addPolyline(
        info: TripInfo
    ): String?

    // 移除某条路线
    fun removePolyline(id: String)

    fun removeAllPolyline()

    // 添加多边形
    fun addPolygon(
        option: PolygonOptions
    ): String?

    // 移除某个多边形
    fun removePolygon(id: String)

    fun removeAllPolygon()

    // 更新多边形
    fun updatePolygon(id: String, newOption: PolygonOptions)

    fun clearAllOverlay()
}
