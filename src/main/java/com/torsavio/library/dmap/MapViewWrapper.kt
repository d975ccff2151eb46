/*
 * A map view whose owner forwards the activity lifecycle to it and clears it before it is
 * destroyed; BaseMapControl is one.
 */
package com.torsavio.library.dmap

interface MapViewWrapper {
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()

    /** Removes what was drawn on the map. */
    fun clear()
}
