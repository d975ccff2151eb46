/*
 * Provides the shared base for map controllers by forwarding every marker, polyline, polygon and
 * clearing call from IMapControl to an injected IOverlayManager. Subclasses supply the logger, the
 * map object and map clearing. Until setOverlayManager is called, the overlay calls do nothing and
 * the add methods return null. Load, click and position-change listeners are stored here and read
 * back by subclasses through protected accessors. The lifecycle hooks have empty bodies, so
 * subclasses override only the ones they need. As a MapViewWrapper, clear() removes the overlays
 * and clears the map, so a MapViewLifeCycle can drive a controller.
 */
package com.torsavio.library.map.base

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import com.torsavio.library.dmap.MapViewWrapper
import com.torsavio.library.map.control.IMapControl
import com.torsavio.library.map.control.IOverlayManager
import com.torsavio.library.map.entity.LatLon
import com.torsavio.library.map.entity.PolygonOptions
import com.torsavio.library.map.entity.TripInfo
import com.torsavio.library.map.listeners.ComponentLifeCycle
import com.torsavio.library.map.listeners.OnMapClickedListener
import com.torsavio.library.map.listeners.OnMapLoadedCallback
import com.torsavio.library.map.listeners.OnMapPositionChangeListener
import com.torsavio.library.map.log.Logger

abstract class BaseMapControl : IMapControl, ComponentLifeCycle, MapViewWrapper {

    /**
     * This field is protected, unlike the other listeners, so subclasses read it directly; it
     * stays null until registerMapLoadedCallback is called.
     */
    protected var mOnMapLoadedCallback: OnMapLoadedCallback? = null
    /**
     * Every overlay delegation below uses this manager; while it is null, each delegated call is a
     * no-op.
     */
    private var mOverlayManager: IOverlayManager? = null
    private var mOnMapClickedListener: OnMapClickedListener? = null
    private var mOnMapPositionChangeListener: OnMapPositionChangeListener? = null

    /**
     * getLogger calls this every time and does not cache the result, so an implementation that
     * creates a Logger will create one per log call.
     */
    abstract fun buildLogger(): Logger?

    abstract fun buildMap(): Any?

    /**
     * Returns the stored listener, or null if setOnMapClickedListener has not been called; nothing
     * is thrown, so callers must handle null.
     */
    protected fun requireMapClickedListener(): OnMapClickedListener? = mOnMapClickedListener

    protected fun requirePositionChangeListener(): OnMapPositionChangeListener? = mOnMapPositionChangeListener

    /**
     * Replaces any earlier manager; only the last one passed here receives later overlay calls.
     */
    fun setOverlayManager(marker: IOverlayManager) {
        if (mOverlayManager != null) {
            mOverlayManager = null
        }
        mOverlayManager = marker
    }

    override fun onCreate() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onConfigurationChanged(configuration: Configuration?) {

    }

    /**
     * A second registration replaces the first, because only one callback is held.
     */
    fun registerMapLoadedCallback(callback: OnMapLoadedCallback) {
        mOnMapLoadedCallback = callback
    }

    override fun getLogger(): Logger? = buildLogger()

    /**
     * Returns the id produced by the manager, or null when no manager is set, so a null id can
     * also mean the manager was never injected.
     */
    override fun addMarkerFromResource(latlon: LatLon, integerRes: Int): String? {
        return mOverlayManager?.addMarkerFromResource(latlon, integerRes)
    }

    override fun addMarkerFromAssets(latlon: LatLon, path: String): String? {
        return mOverlayManager?.addMarkerFromAssets(latlon, path)
    }

    override fun addMarkerFromBitmap(latlon: LatLon, bitmap: Bitmap): String? {
        return mOverlayManager?.addMarkerFromBitmap(latlon, bitmap)
    }

    /**
     * markerIcon is passed through unchanged, including null.
     */
    override fun addMarkerFromView(latlon: LatLon, view: View, markerIcon: Int?): String? {
        return mOverlayManager?.addMarkerFromView(latlon, view, markerIcon)
    }

    override fun setMarkerVisible(id: String, isVisible: Boolean) {
        mOverlayManager?.setMarkerVisible(id, isVisible)
    }

    override fun setMarkerAnchor(id: String, anchorX: Float, anchorY: Float) {
        mOverlayManager?.setMarkerAnchor(id, anchorX, anchorY)
    }

    override fun removeMarker(id: String) {
        mOverlayManager?.removeMarker(id)
    }

    override fun removeAllMarker() {
        // The log goes through getLogger, which invokes buildLogger; if that returns null, the log
        // is skipped but the removal still runs.
        getLogger()?.log("removeAllMarker")
        mOverlayManager?.removeAllMarker()
    }

    override fun addPolyline(info: TripInfo): String? {
        return mOverlayManager?.addPolyline(info)
    }

    override fun removePolyline(id: String) {
        mOverlayManager?.removePolyline(id)
    }

    override fun removeAllPolyline() {
        mOverlayManager?.removeAllPolyline()
    }

    override fun addPolygon(option: PolygonOptions): String? {
        return mOverlayManager?.addPolygon(option)
    }

    override fun removePolygon(id: String) {
        mOverlayManager?.removePolygon(id)
    }

    override fun removeAllPolygon() {
        mOverlayManager?.removeAllPolygon()
    }

    override fun updatePolygon(id: String, newOption: PolygonOptions) {
        mOverlayManager?.updatePolygon(id, newOption)
    }

    /**
     * Only the overlay manager is cleared here; the abstract clearMap is not called.
     */
    override fun clearAllOverlay() {
        mOverlayManager?.clearAllOverlay()
    }

    /**
     * 标准生命周期函数，不要改名
     */
    override fun onRestart() {
        // Calls the default onRestart inherited from ComponentLifeCycle and adds nothing else.
        super.onRestart()
    }

    override fun clear() {
        clearAllOverlay()
        clearMap()
    }

    /**
     * Left to subclasses and kept separate from clearAllOverlay, so clearing the map and clearing
     * overlays are independent operations.
     */
    abstract fun clearMap()

    /**
     * Open so subclasses can hook into registration; the stored listener is read back through
     * requireMapClickedListener.
     */
    open fun setOnMapClickedListener(listener: OnMapClickedListener) {
        mOnMapClickedListener = listener
    }

    open fun setOnMapPositionChangeListener(listener: OnMapPositionChangeListener) {
        mOnMapPositionChangeListener = listener
    }
}
