/*
 * The state of one location provider: every outcome is posted on locationChangedLiveData as
 * (code, fix), code 0 with a fix on success; locationMode tells which kind of request runs.
 */
package com.bralevex.library.location.common

import android.app.Notification
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralevex.library.location.common.data.LocationMode
import com.bralevex.library.location.common.entity.VenusLocation

abstract class LocationViewModel : ViewModel() {

    val locationChangedLiveData = MutableLiveData<Pair<Int, VenusLocation?>>()

    protected var locationMode = LocationMode.NONE

    private var mockAllowed = true

    fun setMockEnable(mockEnable: Boolean) {
        mockAllowed = mockEnable
    }

    fun getMockEnable(): Boolean = mockAllowed

    abstract fun setApiKey(apiKey: String)

    abstract fun requestLocationInterval(interval: Long, priority: Int, notification: Notification?)

    abstract fun requestLocationOnce()

    abstract fun stopIntervalLocation()
}
