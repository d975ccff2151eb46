package com.dmap.api

import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.location.common.entity.VenusLocation

/**
 * The last location fix, kept in [AppState], and the fallback used before any fix is known.
 */
class CacheModel private constructor() {

    /** The driver's registered city, with no coordinates. */
    val defaultLocation: VenusLocation
        get() {
            val user = UserCacheModel.instance.user
            return VenusLocation.Builder().city(user.cityName).cityCode(user.cityCode).build()
        }

    fun getLastLocation(): VenusLocation? = AppState.instance.location

    fun saveLocation(location: VenusLocation) {
        AppState.instance.location = location
    }

    companion object {
        @JvmStatic
        val instance by lazy { CacheModel() }
    }
}
