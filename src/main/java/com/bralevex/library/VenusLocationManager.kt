/*
 * The driver's location for the screens: the last fix that LocationHelper accepted (kept in
 * CacheModel), and a way to start locating when there is none yet. The map screens name it
 * LocationClient, LocationManager, LocationRequester and LocationStore too.
 */
package com.bralevex.library

import com.bralevex.library.location.common.entity.VenusLocation
import com.dmap.api.CacheModel
import com.torsavio.module.basecommon.utils.location.LocationHelper

class VenusLocationManager private constructor() {

    /** The last accepted fix, or null before the first. */
    fun getLastLocation(): VenusLocation? = CacheModel.instance.getLastLocation()

    fun lastLocation(): VenusLocation? = getLastLocation()

    /** Starts locating unless it runs already; fixes then reach getLastLocation. */
    fun startLocation() {
        LocationHelper.instance.start()
    }

    fun requestLocation() = startLocation()

    companion object {
        private val sInstance by lazy { VenusLocationManager() }

        @JvmStatic
        fun getInstance(): VenusLocationManager = sInstance

        @JvmStatic
        fun get(): VenusLocationManager = sInstance
    }
}
