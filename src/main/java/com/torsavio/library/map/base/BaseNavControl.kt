/*
 * Extends the map base with navigation by holding one NavigationListener and handing it to
 * subclasses through requireNavListener. The nav-arrow image, route visibility and all INavControl
 * operations are left to subclasses.
 */
package com.torsavio.library.map.base

import android.content.Context
import com.torsavio.library.map.control.INavControl
import com.torsavio.library.map.control.IOverlayManager
import com.torsavio.library.map.listeners.NavigationListener
import com.torsavio.library.map.listeners.OnMapClickedListener
import com.torsavio.library.map.listeners.OnMapPositionChangeListener

abstract class BaseNavControl : BaseMapControl(), INavControl {

    /**
     * Each setNavigationListener call replaces this listener; it is null until the first call.
     */
    private var mOnNavListener: NavigationListener? = null
    private var mOverlayManager: IOverlayManager? = null
    private var mOnMapClickedListener: OnMapClickedListener? = null
    private var mOnMapPositionChangeListener: OnMapPositionChangeListener? = null

    fun setNavigationListener(listener: NavigationListener) {
        if (mOnNavListener != null) {
            mOnNavListener = null
        }
        mOnNavListener = listener
    }

    /**
     * 动态更换导航箭头
     */
    abstract fun setCustomNavImage(context: Context, resIconId: Int, resImageId: Int, day_night_mode_value: Float)

    /**
     * 隐藏算路信息
     */
    abstract fun showRoute(show: Boolean)

    /**
     * Logs an error instead of throwing when no listener is set, and still returns null, so
     * subclasses must null-check the result.
     */
    protected fun requireNavListener(): NavigationListener? {
        if (mOnNavListener == null) {
            getLogger()?.error("you must call method setNavigationListener() !!!")
        }
        return mOnNavListener
    }
}
