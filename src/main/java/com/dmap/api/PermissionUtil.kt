package com.dmap.api

import com.bralevex.library.location.common.util.LocationUtil

/**
 * The runtime permissions that the app's features ask for.
 */
object PermissionUtil {

    /** Fine and coarse location. */
    @JvmStatic
    fun getLocationPermissions(): Array<String> = LocationUtil.setupPermissions(false).toTypedArray()
}
