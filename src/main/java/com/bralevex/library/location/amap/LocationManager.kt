/*
 * Periodic location on Android's own location service (GPS, plus the network provider when it is
 * on). One shared instance keeps one request at a time; a new request replaces the last. Results
 * reach the caller's (code, location) listener: 0 with a fix, 1 when a fix is refused (a mock
 * location while mocks are off), -1 when GPS is off, -2 when a location permission is missing.
 * Fixes are handed on in GCJ-02, the coordinates of the app's maps and backend, as the map SDKs'
 * location services give them (Android's are WGS-84).
 */
package com.bralevex.library.location.amap

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Looper
import com.bralevex.library.location.common.data.MapType
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.util.LocationUtil
import com.tencent.map.geolocation.TencentLocationUtils
import android.location.LocationManager as SystemLocationManager

class LocationManager private constructor() {

    private var mockEnable = true
    private var systemManager: SystemLocationManager? = null
    private var listener: LocationListener? = null

    /**
     * With false, fixes from a mock provider are refused with code 1.
     */
    fun mockEnable(mockEnable: Boolean): LocationManager {
        this.mockEnable = mockEnable
        return this
    }

    inner class ResultBuilder {
        internal var mOnLocationChangedAction: ((Int, VenusLocation?) -> Unit)? = null

        fun onLocationChanged(action: (Int, VenusLocation?) -> Unit) {
            mOnLocationChangedAction = action
        }
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    fun requestLocationInterval(context: Context, interval: Long, resultBuilder: (ResultBuilder) -> Unit) {
        val builder = ResultBuilder().also(resultBuilder)
        val action = { code: Int, location: VenusLocation? -> builder.mOnLocationChangedAction?.invoke(code, location) }
        val appContext = context.applicationContext
        if (!LocationUtil.gpsIsOpen(appContext)) {
            action(CODE_GPS_OFF, null)
            return
        }
        if (LocationUtil.setupPermissions(false).any {
                appContext.checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED
            }) {
            action(CODE_NO_PERMISSION, null)
            return
        }
        stopLocation()
        val manager = appContext.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager
        val newListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                if (!mockEnable && isMock(location)) {
                    action(CODE_FAIL, null)
                } else {
                    action(CODE_SUCCESS, transform(location))
                }
            }

            override fun onProviderDisabled(provider: String) {
                if (provider == SystemLocationManager.GPS_PROVIDER) action(CODE_GPS_OFF, null)
            }

            override fun onProviderEnabled(provider: String) {}

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }
        manager.requestLocationUpdates(SystemLocationManager.GPS_PROVIDER, interval, 0f, newListener, Looper.getMainLooper())
        if (manager.isProviderEnabled(SystemLocationManager.NETWORK_PROVIDER)) {
            manager.requestLocationUpdates(SystemLocationManager.NETWORK_PROVIDER, interval, 0f, newListener, Looper.getMainLooper())
        }
        systemManager = manager
        listener = newListener
    }

    @Synchronized
    fun stopLocation() {
        listener?.let { systemManager?.removeUpdates(it) }
        listener = null
    }

    private fun isMock(location: Location): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else @Suppress("DEPRECATION") location.isFromMockProvider

    /**
     * A platform fix carries no address, so the address fields stay empty.
     */
    private fun transform(location: Location): VenusLocation {
        val gcj = doubleArrayOf(location.latitude, location.longitude)
        TencentLocationUtils.wgs84ToGcj02(doubleArrayOf(location.latitude, location.longitude), gcj)
        return VenusLocation.Builder()
            .mapType(MapType.NATIVE.type)
            .locationTime(if (location.time > 0) location.time else System.currentTimeMillis())
            .locationType(if (location.provider == SystemLocationManager.GPS_PROVIDER) 1 else 3)
            .provider(location.provider)
            .latitude(gcj[0])
            .longitude(gcj[1])
            .accuracy(location.accuracy.toDouble())
            .bearing(location.bearing.toDouble())
            .altitude(location.altitude)
            .speed(location.speed.toDouble())
            .gpsAccuracyBad(false)
            .cityCode("")
            .build()
    }

    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_FAIL = 1
        const val CODE_GPS_OFF = -1
        const val CODE_NO_PERMISSION = -2

        private val sInstance by lazy { LocationManager() }

        @JvmStatic
        fun getInstance(): LocationManager = sInstance
    }
}
