package com.dmap.api

import com.torsavio.module.basecommon.utils.location.LocationHelper

/**
 * Work to do when the app comes back to the foreground.
 */
object AppForegroundHelper {

    /** Location updates may have been held back in the background: restarts them if they stalled. */
    @JvmStatic
    fun onForeground() {
        LocationHelper.instance.restartIfLocationOlder(LocationHelper.LOCATION_INTERVAL_MS)
    }
}
