/*
 * Wraps a Tencent MapApi so callers can add, update and remove markers, polygons and polylines
 * through string ids. Each add method converts LatLon points to LatLng, builds SDK options, adds
 * the overlay to the map and caches the returned object under its toString() value, which becomes
 * the id. Every later remove, update, anchor or visibility call looks that id up in the matching
 * cache and does nothing if it is absent. The three caches are the only shared state and must stay
 * in step with what is drawn on the map.
 */
package com.bralevex.library.tencent.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.torsavio.library.map.control.IOverlayManager
import com.torsavio.library.map.control.MarkerFactory
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.PolygonOptions
import com.torsavio.library.map.entity.TripInfo
import com.torsavio.library.map.log.DefaultLog
import com.torsavio.library.map.log.Logger
import com.torsavio.library.map.transform.Convert
import com.torsavio.library.map.transform.Transformer
import com.tencent.navix.api.map.MapApi
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.Polyline
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import com.bralevex.library.tencent.R
import java.util.concurrent.ConcurrentHashMap

/**
 * 腾讯地图Overlay管理类
 **/
class TtOverlayManager(
        private val ctx: Context,
        private val tencentMap: MapApi,
        private val markerFactory: MarkerFactory<BitmapDescriptor>
) : IOverlayManager {

    /**
     * Entries are keyed by the ids returned from the add methods and leave only through the remove
     * methods; ConcurrentHashMap lets the removeAll loops iterate without
     * ConcurrentModificationException.
     */
    private val mMarkerCache = ConcurrentHashMap<String, Marker>()
    private val mPolylineCache = ConcurrentHashMap<String, Polyline>()
    private val mPolyGonCache = ConcurrentHashMap<String, Polygon>()


    /**
     * 添加marker
     */
    private fun addMarker(pt: LatLon, descriptor: BitmapDescriptor): String {
        // Anchor (0.5, 0.5) centres the icon on the position instead of pinning its bottom edge
        // there; zIndex 9 and draggable apply to every marker built through this method.
        val markerOption = MarkerOptions()
                .position(LatLng(pt.lat, pt.lon))
                .icon(descriptor)
                .zIndex(9F)
                .anchor(0.5f, 0.5f)
                .draggable(true)
        val marker = tencentMap.addMarker(markerOption)
        // The id is the SDK object's string form; if two markers ever produced the same string,
        // the second would overwrite the first in the cache and the first could no longer be
        // removed by id.
        val markerId = marker.toString()
        mMarkerCache[markerId] = marker
        return markerId
    }

    /**
     * The four public marker entry points differ only in how the factory builds the
     * BitmapDescriptor, so they all share addMarker's options and id scheme.
     */
    override fun addMarkerFromAssets(latlon: LatLon, path: String): String {
        return addMarker(latlon, markerFactory.fromAsset(ctx, path))
    }

    override fun addMarkerFromBitmap(latlon: LatLon, bitmap: Bitmap): String {
        return addMarker(latlon, markerFactory.fromBitMap(bitmap))
    }

    override fun addMarkerFromResource(latlon: LatLon, integerRes: Int): String {
        return addMarker(latlon, markerFactory.fromResource(ctx, integerRes))
    }

    override fun addMarkerFromView(latlon: LatLon, view: View, markerIcon: Int?): String {
        return addMarker(latlon, markerFactory.fromView(view))
    }

    override fun addPolygon(option: PolygonOptions): String {
        // Each LatLon is copied field by field into a LatLng, with no coordinate-system
        // conversion.
        val options = Transformer.convertList(option.bounds, object : Convert<LatLon, LatLng> {
            override fun convert(from: LatLon): LatLng {
                return LatLng(from.lat, from.lon)
            }
        })
        val optionPolygon = com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions()
        optionPolygon.addAll(options)
                .level(1)
                .clickable(true)
                .fillColor(option.fillColor)
                .strokeColor(option.strokeColor)
                .strokeWidth(option.strokeWidth)
        val polygon = tencentMap.addPolygon(optionPolygon)
        val polygonId = polygon.toString()
        mPolyGonCache[polygonId] = polygon
        return polygonId
    }

    override fun addPolyline(info: TripInfo): String {
        val points = Transformer.convertList(info.list, object : Convert<LatLon, LatLng> {
            override fun convert(from: LatLon): LatLng {
                return LatLng(from.lat, from.lon)
            }
        })
        // The arrow texture is decoded from resources on every call, and the line colour comes
        // from the first entry of info.color.
        val optionPolyline = PolylineOptions().addAll(points)
                .arrow(true)
                .arrowTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(ctx.resources, R.drawable.app_arrow_texture)))
                .width(info.width.toFloat()).color(info.color[0]);
        val polyline = tencentMap.addPolyline(optionPolyline)
        val polylineId = polyline.toString()
        mPolylineCache[polylineId] = polyline
        return polylineId
    }

    /**
     * Clears markers, then polygons, then polylines; afterwards every id handed out earlier finds
     * nothing and is ignored.
     */
    override fun clearAllOverlay() {
        removeAllMarker()
        removeAllPolygon()
        removeAllPolyline()
    }

    override fun getLogger(): Logger = DefaultLog.getInstance("TtOverlayManager")

    override fun removeAllMarker() {
        // Each overlay is removed from the map before the cache is emptied, so nothing stays drawn
        // without a cache entry.
        for (entry in mMarkerCache.entries) {
            entry.value?.remove()
        }
        mMarkerCache.clear()
    }

    override fun removeAllPolygon() {
        for (entry in mPolyGonCache.entries) {
            entry.value?.remove()
        }
        mPolyGonCache.clear()
    }

    override fun removeAllPolyline() {
        for (entry in mPolylineCache.entries) {
            entry.value?.remove()
        }
        mPolylineCache.clear()
    }

    override fun removeMarker(id: String) {
        // An unknown id is ignored; the map object is removed before its cache entry is dropped.
        mMarkerCache[id]?.remove()
        mMarkerCache.remove(id)
    }

    override fun removePolygon(id: String) {
        mPolyGonCache[id]?.remove()
        mPolyGonCache.remove(id)
    }

    override fun removePolyline(id: String) {
        mPolylineCache[id]?.remove()
        mPolylineCache.remove(id)
    }

    override fun setMarkerAnchor(id: String, x: Float, y: Float) {
        // Unknown ids are silently ignored here, as in setMarkerVisible.
        mMarkerCache[id]?.setAnchor(x, y)
    }

    override fun setMarkerVisible(id: String, visible: Boolean) {
        mMarkerCache[id]?.setVisible(visible)
    }

    override fun updatePolygon(id: String, newOption: PolygonOptions) {
        // Points are replaced only when the new bounds are non-null, but fill colour, stroke width
        // and stroke colour are always overwritten, so newOption must carry full values for them.
        mPolyGonCache[id]?.let { polygon ->
            newOption.bounds?.let { bounds ->
                polygon.points = Transformer.convertList(bounds, object : Convert<LatLon, LatLng> {
                    override fun convert(from: LatLon): LatLng {
                        return LatLng(from.lat, from.lon)
                    }
                })
            }
            polygon.fillColor = newOption.fillColor
            polygon.strokeWidth = newOption.strokeWidth
            polygon.strokeColor = newOption.strokeColor
        }
    }
}
