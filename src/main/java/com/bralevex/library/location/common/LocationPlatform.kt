/*
 * One provider of location fixes (e.g. the Tencent one): one-shot and periodic requests, the
 * periodic ones kept under a key so that each can be stopped alone.
 */
package com.bralevex.library.location.common

import android.app.Notification

abstract class LocationPlatform {

    abstract fun setApiKey(apiKey: String)

    abstract fun setMockEnable(mockEnable: Boolean)

    abstract fun getMockEnable(): Boolean

    abstract fun requestLocationInterval(
        interval: Long,
        priority: Int,
        notification: Notification?,
        key: String?,
        locationCallback: LocationCallback
    )

    abstract fun requestLocationOnce(locationCallback: LocationCallback)

    /** Stops the periodic request under key; a null key stops them all. */
    abstract fun stopIntervalLocation(key: String?)
}
