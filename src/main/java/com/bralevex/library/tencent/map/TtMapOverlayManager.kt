/*
 * Draws markers, polygons and polylines on a TencentMap and tracks them by string key so callers
 * can later change or remove them. Each add converts LatLon points to LatLng and hands options to
 * the map. It then stores the returned object in one of three concurrent maps under the object's
 * toString() and returns that string as the key. Remove, anchor, visibility and update calls look
 * the key up and quietly do nothing for unknown keys. Icons come from the injected MarkerFactory,
 * so the four marker variants differ only in how they get a descriptor and share one private
 * addMarker.
 */
package com.bralevex.library.tencent.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.torsavio.library.map.control.IOverlayManager
import com.torsavio.library.map.control.MarkerFactory
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.TripInfo
import com.torsavio.library.map.log.DefaultLog
import com.torsavio.library.map.log.Logger
import com.torsavio.library.map.transform.Convert
import com.torsavio.library.map.transform.Transformer
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polyline
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.bralevex.library.tencent.R
import java.util.concurrent.ConcurrentHashMap

class TtMapOverlayManager(
    private val ctx: Context,
    private val tencentMap: TencentMap,
    private val markerFactory: MarkerFactory<BitmapDescriptor>
) : IOverlayManager {

    /**
     * An entry stays here until removed through this class; the stored object is what the remove
     * and update methods act on.
     */
    private val mMarkerCache = ConcurrentHashMap<String, Marker>()
    private val mPolylineCache = ConcurrentHashMap<String, Polyline>()
    private val mPolyGonCache = ConcurrentHashMap<String, Polygon>()

    override fun getLogger(): Logger {
        return DefaultLog.getInstance("TtOverlayManager")
    }

    override fun addMarkerFromAssets(latlon: LatLon, path: String): String {
        val descriptor = markerFactory.fromAsset(ctx, path)
        return addMarker(latlon, descriptor)
    }

    /**
     * Every marker gets the same settings: anchor (0.5, 0.5) puts the icon's centre on the point,
     * it uses z-index 9, and it is draggable.
     */
    private fun addMarker(pt: LatLon, descriptor: BitmapDescriptor): String {
        val markerOptions = MarkerOptions().position(
            LatLng(
                pt.lat,
                pt.lon
            )
        ).icon(descriptor).zIndex(9f).anchor(
            0.5f,
            0.5f
        ).draggable(true)
        val marker = tencentMap.addMarker(markerOptions)
        val id = marker.toString()
        mMarkerCache[id] = marker
        return id
    }

    override fun addMarkerFromBitmap(latlon: LatLon, bitmap: Bitmap): String {
        val descriptor = markerFactory.fromBitMap(bitmap)
        return addMarker(latlon, descriptor)
    }

    override fun addMarkerFromResource(latlon: LatLon, integerRes: Int): String {
        val descriptor = markerFactory.fromResource(ctx, integerRes)

        return addMarker(latlon, descriptor)
    }

    override fun addMarkerFromView(latlon: LatLon, view: View, markerIcon: Int?): String {
        val descriptor = markerFactory.fromView(view)
        return addMarker(latlon, descriptor)
    }

    override fun addPolygon(option: com.torsavio.library.map.entity.PolygonOptions): String {
        // Each LatLon becomes a LatLng with the same lat and lon, keeping the point order.
        val latlngs = Transformer.convertList(
            option.bounds,
            object : Convert<LatLon, LatLng> {
                override fun convert(from: LatLon): LatLng {
                    return LatLng(
                        from.lat,
                        from.lon
                    )
                }
            })
        // The polygon is clickable, at level 1, and takes fill, stroke colour and stroke width
        // straight from option.
        val polygon = tencentMap.addPolygon(
            PolygonOptions()
                .addAll(latlngs)
                .level(1)
                .clickable(true)
                .fillColor(option.fillColor)
                .strokeColor(option.strokeColor)
                .strokeWidth(option.strokeWidth)
        )
        val key = polygon.toString()
        mPolyGonCache[key] = polygon
        return key
    }

    override fun addPolyline(info: TripInfo): String {
        val points = Transformer.convertList(
            info.list,
            object : Convert<LatLon, LatLng> {
                override fun convert(from: LatLon): LatLng {
                    return LatLng(
                        from.lat,
                        from.lon
                    )
                }
            })
        // An arrow texture is decoded from the app_arrow_texture resource on every call and drawn
        // along the line.
        val polyLineOption = PolylineOptions().addAll(points)
            .arrow(true)
            .arrowTexture(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        ctx.resources,
                        R.drawable.app_arrow_texture
                    )
                )
            )
            .width(info.width.toFloat())
            .color((info.color[0] as Number).toInt())
        val polyline = tencentMap.addPolyline(polyLineOption)
        val key = polyline.toString()
        mPolylineCache[key] = polyline
        return key
    }

    /**
     * Clears all three kinds in turn, and each step also empties its cache.
     */
    override fun clearAllOverlay() {
        removeAllMarker()
        removeAllPolygon()
        removeAllPolyline()
    }

    override fun removeAllMarker() {
        // Every cached object is taken off the map first, and the whole cache is then cleared in
        // one step.
        for ((_, value) in mMarkerCache.entries) {
            value?.remove()
        }
        mMarkerCache.clear()
    }

    override fun removeAllPolygon() {
        for ((_, value) in mPolyGonCache.entries) {
            value?.remove()
        }
        mPolyGonCache.clear()
    }

    override fun removeAllPolyline() {
        for ((_, value) in mPolylineCache.entries) {
            value?.remove()
        }
        mPolylineCache.clear()
    }

    /**
     * An unknown id does nothing; a known one is taken off the map and then dropped from the
     * cache.
     */
    override fun removeMarker(id: String) {
        val marker = mMarkerCache[id]
        marker?.remove()
        mMarkerCache.remove(id)
    }

    override fun removePolygon(id: String) {
        val polygon = mPolyGonCache[id]
        polygon?.remove()
        mPolyGonCache.remove(id)
    }

    override fun removePolyline(id: String) {
        val polyline = mPolylineCache[id]
        polyline?.remove()
        mPolylineCache.remove(id)
    }

    /**
     * The anchor is a fraction of the icon size; (0.5, 0.5) is the centre that addMarker sets.
     */
    override fun setMarkerAnchor(id: String, anchorX: Float, anchorY: Float) {
        val marker = mMarkerCache[id]
        marker?.setAnchor(anchorX, anchorY)
    }

    override fun setMarkerVisible(id: String, visible: Boolean) {
        val marker = mMarkerCache[id]
        marker?.isVisible = visible
    }

    /**
     * Points are replaced only when newOption.bounds is non-null and the id is known. Fill colour,
     * stroke width and stroke colour are always applied for a known id, so callers must pass the
     * values they want to keep.
     */
    override fun updatePolygon(id: String, newOption: com.torsavio.library.map.entity.PolygonOptions) {
        val polygon = mPolyGonCache[id]
        if (newOption.bounds != null && polygon != null) {
            polygon.points = Transformer.convertList(
                newOption.bounds,
                object : Convert<LatLon, LatLng> {
                    override fun convert(from: LatLon): LatLng {
                        return LatLng(
                            from.lat,
                            from.lon
                        )
                    }
                })
        }
        polygon?.fillColor = newOption.fillColor
        polygon?.strokeWidth = newOption.strokeWidth
        polygon?.strokeColor = newOption.strokeColor
    }

}
