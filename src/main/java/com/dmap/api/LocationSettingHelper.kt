package com.dmap.api

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.bralevex.library.permission.utils.ManuallyPermission

/**
 * The phone's location service: whether it is on, and its settings page.
 */
class LocationSettingHelper {

    fun isLocationServiceOn(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /** Opens the location settings page; false when the phone has none to open. */
    fun openLocationSetting(context: Context): Boolean = try {
        ManuallyPermission.gotoLocationSetting(context)
        true
    } catch (e: Exception) {
        false
    }
}
