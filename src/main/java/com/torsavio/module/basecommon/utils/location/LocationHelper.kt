/*
 * Keeps one app-wide location feed running. start() asks LocationManager for repeated fixes. Each
 * fix is filtered, cached in CacheModel, sent through TcpUtil, broadcast as a GPS-signal intent
 * and posted to LocationStateHolder. The class is its own LifecycleOwner, so destroy() firing
 * ON_DESTROY cancels the delayed restart and the one-minute staleness check. isLocating keeps
 * repeated start() calls from issuing new requests. It is cleared when GPS or permissions are
 * missing, on error codes -1 to -3, and in destroy(), so a later start() tries again. Restarts
 * come from too many failures, too many identical fixes, or a cached fix that is too old.
 */
package com.torsavio.module.basecommon.utils.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dmap.api.CacheModel
import com.dmap.api.DialogHelper
import com.dmap.api.HuaweiHelper
import com.torsavio.module.basecommon.R
import com.torsavio.module.basecommon.tcp.TcpUtil
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.http.extens.async
import com.bralevex.library.http.extens.bindLifecycle
import com.bralevex.library.http.util.VenusTimeManager
import com.bralevex.library.location.amap.LocationManager
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.util.LocationUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.permission.utils.ManuallyPermission
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.device.RomUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LocationHelper : LifecycleOwner {

    private val TAG = "LocationHelper"

    /**
     * Every value from the locationEnabled LiveData is passed to start(). A true value forces a
     * fresh request even while already locating. The observer is never removed.
     */
    private val lifecycleRegistry = LifecycleRegistry(this).apply {
        LocationStateHolder.getInstance().locationEnabled().observeForever {
            start(it)
        }
    }

    /**
     * Set by start() and cleared only when a request is abandoned or destroy() runs. start()
     * checks it to avoid duplicate requests.
     */
    private var isLocating: Boolean = false
    /**
     * Counts consecutive failed callbacks and is reset by any received fix.
     */
    private var locationFailCount = 0
    /**
     * Counts consecutive accepted fixes with the same latitude, longitude and locationTime as the
     * cached one.
     */
    private var sameLocationCount = 0
    private var periodicCheck: Disposable? = null

    companion object {

        /**
         * The 21st failure in a row triggers restartLocation().
         */
        private const val MAX_LOCATION_FAILURES = 20
        /**
         * Maximum age of the cached fix, checked by the periodic check.
         */
        private const val MAX_LOCATION_AGE_MS = 60_000
        /**
         * A fix whose deviceTime is less than this after the cached fix is ignored.
         */
        private const val MIN_LOCATION_INTERVAL_MS = 2_000L
        const val LOCATION_INTERVAL_MS = 3_000L
        /**
         * The 61st identical fix in a row triggers a restart.
         */
        private const val MAX_SAME_LOCATION_COUNT = 60

        @JvmStatic
        val instance: LocationHelper by lazy {
            LocationHelper()
        }

    }

    /**
     * Moves the registry to CREATED so that bindLifecycle subscriptions stay active until
     * ON_DESTROY.
     */
    init {
        create()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    private fun showLocationPermissionDialog() {
        ActivityLifecycleManager.getForegroundActivity()?.let { activity ->
            DialogHelper.showDialog(
                activity,
                message = activity.getString(R.string.str_location_per_hint),
                confirm = activity.getString(R.string.btn_go_setting),
                cancel = activity.getString(R.string.btn_cancel),
                positiveText = {
                    ManuallyPermission.gotoAppDetailSettingIntent(activity)
                },
                negativeText = {
                }
            )
        }
    }

    /**
     * Used for error code -2. Its positive button requests ACCESS_FINE_LOCATION at runtime instead
     * of opening settings.
     */
    private fun showOpenLocationDialog() {
        ActivityLifecycleManager.getForegroundActivity()?.let { activity ->
            DialogHelper.showDialog(
                activity,
                message = activity.getString(R.string.str_location_per_hint),
                confirm = activity.getString(R.string.btn_open),
                cancel = activity.getString(R.string.btn_cancel),
                positiveText = {
                    PermissionManager.getInstance()
                        .requestPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) {
                        }
                },
                negativeText = {
                }
            )
        }
    }

    private fun showGpsPermissionDialog() {
        ActivityLifecycleManager.getForegroundActivity()?.let { activity ->
            DialogHelper.showDialog(
                activity,
                message = activity.getString(R.string.str_gps_per_hint),
                confirm = activity.getString(R.string.btn_go_setting),
                cancel = activity.getString(R.string.btn_cancel),
                positiveText = {
                    ManuallyPermission.gotoLocationSetting(activity)
                },
                negativeText = {
                }
            )
        }
    }

    /**
     * Stops updates, then requests again after 3 s with the foreground-activity context.
     * isLocating is left unchanged. Each call schedules its own delayed request, and a pending one
     * is dropped on ON_DESTROY.
     */
    private fun restartLocation() {
        stopLocation()
        Observable.just(1)
            .delay(3, TimeUnit.SECONDS)
            .async()
            .bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                requestLocation(false)
            }
    }

    private fun restartIfLocationStale() {
        CacheModel.instance.getLastLocation()?.let {
            // Example: server time 200,000 and cached deviceTime 130,000 give an age of 70,000,
            // which is over 60,000, so location restarts. With no cached fix nothing happens.
            if (VenusTimeManager.INSTANCE.getServerTime() - it.deviceTime > MAX_LOCATION_AGE_MS) {
                restartLocation()
            }
        }
    }

    private fun stopLocation() {
        LocationManager.getInstance().stopLocation()
    }

    private fun startPeriodicCheck() {
        // Runs every minute until ON_DESTROY. Only one interval is kept; a start() while it is
        // active adds no further check.
        if (periodicCheck?.isDisposed == false) return
        periodicCheck = Observable.interval(1, TimeUnit.MINUTES)
            .async()
            .bindLifecycle(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                restartIfLocationStale()
            }
    }

    /**
     * ON_DESTROY disposes the delayed restart and the periodic check. Clearing isLocating lets a
     * later start() request again.
     */
    fun destroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        stopLocation()
        isLocating = false
    }

    private fun requestLocation(isSpecLoca: Boolean) {

        // A forced start uses the application context. Otherwise the foreground activity is used,
        // falling back to the application context when there is none.
        var context = (if (isSpecLoca) BaseApplication.appContext else ActivityLifecycleManager.getForegroundActivity())
            ?: BaseApplication.appContext
        val applicationContext = context.applicationContext

        // Clearing the flag here means the next start() retries instead of being ignored.
        if (!LocationUtil.gpsIsOpen(context)) {
            isLocating = false
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A single missing permission abandons the whole request.
            LocationUtil.setupPermissions(false).forEach { per ->
                if (context.checkCallingOrSelfPermission(per) != PackageManager.PERMISSION_GRANTED) {
                    isLocating = false
                    return
                }
            }
        }

        LocationManager.getInstance()
            .mockEnable(false)
            .requestLocationInterval(context, 3000) {
                // Code 0 is a fix. Codes -1, -2 and -3 show the GPS, runtime-permission and
                // app-settings dialogs. Every other code counts as a failure.
                it.onLocationChanged { errCode, location ->
                    when (errCode) {
                        0 -> if (location != null) onLocationReceived(location)
                        1 -> onLocationFailed(errCode)
                        -1 -> {
                            showGpsPermissionDialog()
                            isLocating = false
                        }

                        -2 -> {
                            showOpenLocationDialog()
                            isLocating = false
                        }

                        -3 -> {
                            showLocationPermissionDialog()
                            isLocating = false
                        }

                        else -> onLocationFailed(errCode)
                    }
                    // Runs after every callback, whatever the error code.
                    if (RomUtil.isHuawei()) {
                        HuaweiHelper.handle(applicationContext)
                    }
                }
            }
    }

    private fun broadcastGpsSignal(gpsAccuracyBad: Boolean) {
        val context = BaseApplication.appContext
        val intent = Intent()
        intent.action = "cn.skio.ldcx.driver.action.gps_signal_changed"
        // Sends 4 when the fix reports bad GPS accuracy, otherwise 3.
        intent.putExtra("gps", if (gpsAccuracyBad) 4 else 3)
        context.sendBroadcast(intent)

    }

    /**
     * Synchronized so that concurrent callers cannot both see isLocating false and issue two
     * requests.
     */
    @Synchronized
    fun start(specLoca: Boolean = false) {
        if (!isLocating || specLoca) {
            isLocating = true
            requestLocation(specLoca)
            startPeriodicCheck()
        }
    }

    fun restartIfLocationOlder(durationMS: Long) {
        CacheModel.instance.getLastLocation()?.let {
            // Same as the staleness check, but with a threshold chosen by the caller.
            if (VenusTimeManager.INSTANCE.getServerTime() - it.deviceTime > durationMS) {
                restartLocation()
            }
        }
    }

    private fun onLocationReceived(location: VenusLocation) {
        locationFailCount = 0
        // A missing city code is taken from the cached fix. If that is also empty, the default
        // location's code is used.
        if (location.cityCode.isNullOrEmpty()) {
            val lastCityCode = CacheModel.instance.getLastLocation()?.cityCode
            location.cityCode = if (lastCityCode.isNullOrEmpty()) CacheModel.instance.defaultLocation.cityCode else lastCityCode
        }

        CacheModel.instance.getLastLocation()?.let {
            // Example: cached deviceTime 10,000 and new 11,500 differ by 1,500 ms, which is under
            // 2,000. The fix is neither saved nor sent, and the same-location count is not
            // touched.
            if (location.deviceTime - it.deviceTime < MIN_LOCATION_INTERVAL_MS) return
            if (location.latitude == it.latitude && location.longitude == it.longitude && location.locationTime == it.locationTime) {
                sameLocationCount++
            } else {
                sameLocationCount = 0
            }
            // the position has been frozen for too many fixes in a row, so restart the locating
            if (sameLocationCount > MAX_SAME_LOCATION_COUNT) {
                restartLocation()
                sameLocationCount = 0
                return
            }
        }

        try {
            // Any exception is swallowed and the fix is still saved without a new mark.
            location.mark = LocationMarkProvider.mark(location)
        } catch (e: Exception) {
        }

        // The fix is cached before it is sent, so the next fix is compared against this one.
        CacheModel.instance.saveLocation(location)
        LogUtil.e("CacheModel.instance.location = " + location)
        TcpUtil.getInstance().sendLocation(location)
        broadcastGpsSignal(location?.gpsAccuracyBad == true)
        LocationStateHolder.getInstance().location().postValue(location)
    }

    private fun onLocationFailed(errCode: Int) {
        LogUtil.e(TAG, "locationFail error = $errCode")
        // The counter is reset on any received fix. The 21st consecutive failure restarts location
        // and starts the count again.
        locationFailCount++
        if (locationFailCount > MAX_LOCATION_FAILURES) {
            restartLocation()
            locationFailCount = 0
        }
    }

    fun create() {
        // Called from init. It can be called again after destroy(), though start() does not call
        // it.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }
}
