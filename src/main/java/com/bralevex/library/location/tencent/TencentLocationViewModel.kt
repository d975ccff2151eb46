/*
 * Supplies device location through the Tencent navigation location API and publishes every result
 * on locationChangedLiveData as a (code, location) pair, with 0 meaning success. An interval
 * request attaches the shared locationObserver, a once request attaches a one-off observer that
 * detaches after its first fix, and locationMode stops either kind from being started twice. When
 * the shared observer receives null, the Android LocationManager is asked for GPS and network
 * fixes, converted from WGS-84 to GCJ-02, under a ten-second timer that posts failure code 1. One
 * instance exists per process, built from the application context.
 */
package com.bralevex.library.location.tencent

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.tencent.map.fusionlocation.model.TencentGeoLocation
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.navix.api.NavigatorZygote
import com.tencent.navix.api.location.GeoLocationObserver
import com.tencent.navix.api.location.LocationApi
import com.bralevex.library.location.common.LocationViewModel
import com.bralevex.library.location.common.data.LocationMode
import com.bralevex.library.location.common.data.MapType
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.tencent.util.TencentLocationUtil

class TencentLocationViewModel(private var context: Context) : LocationViewModel() {
    /**
     * Looked up at construction; client repeats the lookup when this is null.
     */
    private var mLocationManager: LocationApi? = NavigatorZygote.with(context).locationApi()

    private val client: LocationApi
        get() {
            return try {
                (mLocationManager ?: NavigatorZygote.with(context).locationApi())!!
            } catch (e: Exception) {
                Toast.makeText(context, "定位失败请检查权限后再试~", Toast.LENGTH_SHORT).show()
                throw e
            }
        }

    private val locationObserver = object : GeoLocationObserver() {
        override fun onGeoLocationChanged(location: TencentGeoLocation?) {
            super.onGeoLocationChanged(location)
            if (location == null) {
                // Fall back to the system location providers
                handLocationFail()
                return
            }
            location.location.let {
                val fromLocation = TencentLocationUtil.transformLocation(location.location)
                locationChangedLiveData.postValue(Pair(0, fromLocation))
                // The city code is remembered so fallback fixes from LocationManager, which carry
                // no address, can still report it.
                cityCode = fromLocation.cityCode
            }
        }
    }

    override fun requestLocationInterval(interval: Long, priority: Int, notification: Notification?) {
        // A second interval request while one is active is ignored, so a new interval takes effect
        // only after stopIntervalLocation resets the mode.
        if (locationMode == LocationMode.INTERVAL) {
            return
        }
        TencentLocationRequest.create().setRequestLevel(3).setInterval(interval)
        //开启定位并指定定位结果回调监听器
        client.addLocationObserver(locationObserver, interval.toInt())
        locationMode = LocationMode.INTERVAL
    }

    override fun setApiKey(apiKey: String) {
    }

    override fun requestLocationOnce() {
        // Only from NONE is an observer attached; in ONCE or INTERVAL mode the call requests
        // nothing.
        when (locationMode) {
            LocationMode.NONE -> {
                TencentLocationRequest.create().setAllowGPS(true).setRequestLevel(3)
                client.addLocationObserver(object : GeoLocationObserver() {
                    override fun onGeoLocationChanged(location: TencentGeoLocation?) {
                        super.onGeoLocationChanged(location)
                        if (location == null) {
                            // A null fix posts code 1 and leaves the observer attached, so a later
                            // fix can still arrive and detach it.
                            val errorCode = parseErrorCode()
                            locationChangedLiveData.postValue(Pair(errorCode, null))
                        } else {
                            locationChangedLiveData.postValue(Pair(0, TencentLocationUtil.transformLocation(location.location)))
                            client.removeLocationObserver(this)
                            if (locationMode == LocationMode.ONCE) {
                                locationMode = LocationMode.NONE
                            }
                        }
                    }
                }, 1000)
                // The mode stays ONCE until the fix arrives, which sets it back to NONE, or until
                // stopIntervalLocation does.
                locationMode = LocationMode.ONCE
            }
            else -> {
            }
        }

    }

    override fun stopIntervalLocation() {
        // Removes only the shared interval observer; resetting the mode to NONE lets either kind
        // of request start again.
        client.removeLocationObserver(locationObserver)
        locationMode = LocationMode.NONE
    }

    private fun parseErrorCode(): Int {
        // Always 1, so every failure this class posts carries code 1.
        val errorCode: Int = 1
        return errorCode
    }

    @SuppressLint("MissingPermission")
    private fun handLocationFail() {
        val timeoutHandler = Handler(Looper.getMainLooper())
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                Log.e("dev", "LocationManager: "+location.latitude+", "+location.longitude)
                val doubles = doubleArrayOf(location.latitude, location.longitude)
                val doubles1 = DoubleArray(2)
                // wgs84ToGcj02 writes [latitude, longitude] into doubles1; when it returns false
                // nothing is posted, but the listener is still removed below.
                if (TencentLocationUtils.wgs84ToGcj02(doubles, doubles1)) {
                    val latitude = doubles1[0]
                    val longitude = doubles1[1]
                    // locationType is 1 for the GPS provider and 3 for any other; the address
                    // fields are empty because a platform Location carries none.
                    val venusLocation = VenusLocation.Builder()
                        .mapType(MapType.NATIVE.type)
                        .locationTime(System.currentTimeMillis())
                        .locationType(if (location.provider == LocationManager.GPS_PROVIDER) 1 else 3)
                        .provider(location.provider)
                        .latitude(latitude)
                        .longitude(longitude)
                        .accuracy(location.accuracy.toDouble())
                        .bearing(location.bearing.toDouble())
                        .altitude(location.altitude)
                        .speed(location.speed.toDouble())
                        .gpsAccuracyBad(false)
                        .country("")
                        .province("")
                        .city("")
                        .cityCode(cityCode ?: "")
                        .district("")
                        .town("")
                        .street("")
                        .streetNum("")
                        .aoiName("")
                        .address("")
                        .build()
                    // 更新位置信息到回调
                    locationChangedLiveData.postValue(Pair(0, venusLocation))
                    timeoutHandler.removeCallbacksAndMessages(null)
                }
                // Removing the listener after its first fix stops updates from both providers, so
                // each fallback round handles at most one fix.
                locationManager.removeUpdates(this)
            }
        }
        // Implement a timeout mechanism
        timeoutHandler.postDelayed({
            // After 10 seconds the listener is removed from both providers and failure code 1 is
            // posted.
            Log.e("dev", "Location update timed out")
            locationManager.removeUpdates(locationListener)
            val errorCode = parseErrorCode()
            locationChangedLiveData.postValue(Pair(errorCode, null))
        }, 10_000L) // 10-second timeout

        // Request a location update
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0,0f,locationListener,
            Looper.getMainLooper())
        // Both providers feed the same listener, so whichever reports first supplies the fix.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0,0f,locationListener,
            Looper.getMainLooper())
    }

    /**
     * Declared after the observers, but it is read only from callbacks that run after construction
     * has finished.
     */
    private var locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Last city code from a Tencent fix; null until the first one, and then sent as an empty
     * string in fallback fixes.
     */
    private var cityCode: String? = null

    companion object {
        @Volatile
        private var instance: TencentLocationViewModel? = null
        /**
         * The same double-checked singleton as the platform class; the application context keeps
         * the instance from holding an Activity.
         */
        fun getInstance(context: Context): TencentLocationViewModel {
            return instance ?: synchronized(this) {
                instance ?: TencentLocationViewModel(context.applicationContext).also { instance = it }
            }
        }
    }


}
