/*
 * Adapts the shared location view model to the LocationPlatform interface as one app-wide
 * instance, turning its LiveData of (code, location) pairs into LocationCallback calls. Interval
 * requests register a forever observer stored under a key, so several callers can share one stream
 * of updates. Stopping removes observers by key, or all at once, and stops the view model only
 * when none remain. Observer registration and the view model request are posted to the main
 * looper, where LiveData observation must happen.
 */
package com.bralevex.library.location.tencent

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import androidx.lifecycle.Observer
import com.bralevex.library.location.common.LocationCallback
import com.bralevex.library.location.common.LocationPlatform
import com.bralevex.library.location.common.LocationViewModel
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.extens.observeOnce
import java.util.UUID

class TencentLocationPlatform(context: Context) : LocationPlatform() {
    private val mLocationViewModel: LocationViewModel = TencentLocationViewModel.getInstance(context)
    private val mMainHandler = Handler(Looper.getMainLooper())
    /**
     * Keyed observers for interval requests; an entry lives from its posted registration until
     * stopIntervalLocation removes it.
     */
    private var mObserveMap: ArrayMap<String, Observer<Pair<Int, VenusLocation?>>> = ArrayMap()
    override fun setApiKey(apiKey: String) {
        mLocationViewModel.setApiKey(apiKey)
    }

    override fun setMockEnable(mockEnable: Boolean) {
        mLocationViewModel.setMockEnable(mockEnable)
    }

    override fun getMockEnable(): Boolean {
        return mLocationViewModel.getMockEnable()
    }

    override fun requestLocationInterval(interval: Long, priority: Int, notification: Notification?, key: String?, locationCallback: LocationCallback) {
        // A null key falls back to a random unique key; a key already present makes
        // the whole call a no-op.
        val realKey = key ?: UUID.randomUUID().toString()
        val pairObserver = Observer<Pair<Int, VenusLocation?>> { value: Pair<Int, VenusLocation?> ->
            val first = value.first
            // Code 0 with a location is success; any other code, or 0 with a null location, goes
            // to onFail with that code.
            if (first == 0 && value.second != null) {
                locationCallback.onLocationChanged(value.second!!)
            } else {
                locationCallback.onFail(first)
            }
        }
        // The map entry is checked and written inside the posted block, on the main thread.
        mMainHandler.post {
            if (mObserveMap.containsKey(realKey)) {
                return@post
            }
            mLocationViewModel.locationChangedLiveData.observeForever(pairObserver)
            mObserveMap[realKey] = pairObserver
            mLocationViewModel.requestLocationInterval(interval, priority, notification)
        }
    }

    override fun requestLocationOnce(locationCallback: LocationCallback) {
        mMainHandler.post {
            // The observer is attached before requestLocationOnce runs, so a value posted by that
            // request reaches it.
            mLocationViewModel.locationChangedLiveData.observeOnce { value: Pair<Int, VenusLocation?> ->
                val first = value.first
                if (first == 0 && value.second != null) {
                    locationCallback.onLocationChanged(value.second!!)
                } else {
                    locationCallback.onFail(first)
                }
            }
            mLocationViewModel.requestLocationOnce()
        }
    }

    override fun stopIntervalLocation(key: String?) {
        mMainHandler.post {
            if (key != null) {
                val containsKey = mObserveMap.remove(key)
                if (containsKey != null) {
                    mLocationViewModel.locationChangedLiveData.removeObserver(containsKey)
                }
            } else {
                mObserveMap.values.forEach { mLocationViewModel.locationChangedLiveData.removeObserver(it) }
                mObserveMap.clear()
            }
            // Runs after either branch, so the view model's interval updates stop once the last keyed
            // observer is gone, or straight away when the map was already empty.
            if (mObserveMap.isEmpty()) {
                mLocationViewModel.stopIntervalLocation()
            }
        }
    }

    companion object {
        @Volatile
        private var instance: TencentLocationPlatform? = null
        /**
         * Double-checked locking: the volatile read is the fast path and the lock lets only one
         * instance be built; the application context is passed so no Activity is retained.
         */
        fun getInstance(context: Context): TencentLocationPlatform {
            return instance ?: synchronized(this) {
                instance ?: TencentLocationPlatform(context.applicationContext).also { instance = it }
            }
        }
    }
}
