/*
 * Entry point for Tencent-backed location: one shared instance wraps a LocationPlatform and offers
 * chainable setup (mock mode, API key, logger) plus one-shot and periodic requests. Each request
 * first builds a ResultBuilder from the caller's block, then asks PermissionManager for
 * permission, and starts the platform request only when the result code is 0. Success, platform
 * failure and permission refusal all reach the same (code, location) listener, with a null
 * location marking failure.
 */
package com.bralevex.library.location.tencent

import android.app.Notification
import android.content.Context
import androidx.annotation.Keep
import com.bralevex.library.location.common.LocationCallback
import com.bralevex.library.location.common.LocationPlatform
import com.bralevex.library.location.common.PermissionManager
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.location.common.util.LogUtil
import com.bralevex.library.location.common.util.Logger

/**
 * 具体定位信息的获取情况
 */
@Keep
class TLocationManager private constructor(private val context: Context) {

    /**
     * Built from the application context and shared by every request and by stopLocation.
     */
    private val mLocationPlatform: LocationPlatform = TencentLocationPlatform.getInstance(context.applicationContext)

    fun mockEnable(mockEnable: Boolean) : TLocationManager {
        mLocationPlatform.setMockEnable(mockEnable)
        return this
    }

    /**
     * 回调处理
     * 1. 单次定位的结果
     * 2. 周期性的定位信息
     */
    @Keep
    inner class ResultBuilder {
        /**
         * Stays null unless onLocationChanged is called, in which case results are dropped; a
         * later call replaces an earlier listener.
         */
        internal var mOnLocationChangedAction: ((Int, VenusLocation?) -> Unit)? =
            null

        fun onLocationChanged(action: (Int, VenusLocation?) -> Unit) {
            mOnLocationChangedAction = action
        }
    }

    /**
     * 周期性获取定位信息
     */
    fun requestLocationInterval(
        interval: Long,
        notificationId: Int,
        notification: Notification?,
        target: String? = null,
        resultBuilder: (ResultBuilder.() -> Unit)
    ) {
        // The block runs at once, so the listener is fixed before the permission request begins.
        val builder = ResultBuilder().also(resultBuilder)
        // The flag is true exactly when a notification is supplied; the trailing lambda is empty,
        // so outcomes come only through onResult.
        PermissionManager.getInstance().requestPermission(
            context,
            notification != null,
            {
                onResult { code ->
                    // 0 表示权限已获取
                    if (code == 0) {
                        mLocationPlatform.requestLocationInterval(
                            interval, notificationId, notification, target,
                            object : LocationCallback {
                                override fun onLocationChanged(location: VenusLocation) {
                                    // Reports success with the outer code, which is always 0 on
                                    // this path.
                                    builder.mOnLocationChangedAction?.invoke(code, location)
                                }

                                // This parameter shadows the outer code, so the listener gets the
                                // platform's failure code, not 0.
                                override fun onFail(code: Int) {
                                    builder.mOnLocationChangedAction?.invoke(code, null)
                                }
                            }
                        )
                    } else {
                        // No platform request is made; the non-zero permission code goes out with
                        // a null location.
                        builder.mOnLocationChangedAction?.invoke(code, null)
                    }
                }
            },
            {}
        )
    }

    /**
     * 获取一次定位信息
     */
    fun requestLocationOnce(resultBuilder: (ResultBuilder.() -> Unit)) {
        val builder = ResultBuilder().also(resultBuilder)
        // Passes false for the notification flag, as a one-shot request takes no notification.
        PermissionManager.getInstance().requestPermission(
            context,
            false,
            {
                onResult { code ->
                    // 0 表示权限已获取
                    if (code == 0) {
                        mLocationPlatform.requestLocationOnce(object : LocationCallback {
                            override fun onLocationChanged(location: VenusLocation) {
                                builder.mOnLocationChangedAction?.invoke(code, location)
                            }

                            override fun onFail(code: Int) {
                                builder.mOnLocationChangedAction?.invoke(code, null)
                            }
                        })
                    } else {
                        builder.mOnLocationChangedAction?.invoke(code, null)
                    }
                }
            },
            {}
        )
    }

    fun setApiKey(apiKey: String): TLocationManager {
        mLocationPlatform.setApiKey(apiKey)
        return this
    }

    /**
     * Sets the logger on the global LogUtil, affecting all location logging, not only this
     * manager.
     */
    fun setLogger(logger: Logger): TLocationManager {
        LogUtil.setLogger(logger)
        return this
    }

    fun stopLocation(target: String? = null) {
        mLocationPlatform.stopIntervalLocation(target)
    }

    @Keep
    companion object {
        @Volatile
        private var instance: TLocationManager? = null

        private fun build(activity: Context): TLocationManager {
            return TLocationManager(activity.applicationContext)
        }

        fun getInstance(activity: Context): TLocationManager {
            // Double-checked locking: the second check inside synchronized stops two threads
            // building separate instances. The first caller's application context is kept and
            // later ones are ignored, so permission requests ask on the foreground activity.
            return instance ?: synchronized(this) {
                instance ?: build(activity).also { instance = it }
            }
        }
    }
}
