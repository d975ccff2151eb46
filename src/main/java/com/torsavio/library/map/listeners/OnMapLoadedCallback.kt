/*
 * A one-method callback interface; onMapLoaded takes no arguments and returns nothing.
 */
package com.torsavio.library.map.listeners

interface OnMapLoadedCallback {
    fun onMapLoaded()
}
