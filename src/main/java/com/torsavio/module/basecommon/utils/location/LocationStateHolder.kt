/*
 * The location state shared in the app: locationEnabled is posted true once GPS is on and the
 * location permissions are held (LocationHelper then starts locating), location carries each
 * accepted fix.
 */
package com.torsavio.module.basecommon.utils.location

import androidx.lifecycle.MutableLiveData
import com.bralevex.library.location.common.entity.VenusLocation

class LocationStateHolder private constructor() {

    private val locationEnabled = MutableLiveData<Boolean>()
    private val location = MutableLiveData<VenusLocation>()

    fun locationEnabled(): MutableLiveData<Boolean> = locationEnabled

    fun location(): MutableLiveData<VenusLocation> = location

    companion object {
        private val sInstance by lazy { LocationStateHolder() }

        @JvmStatic
        fun getInstance(): LocationStateHolder = sInstance
    }
}
