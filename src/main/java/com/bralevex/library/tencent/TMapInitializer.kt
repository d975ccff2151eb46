/*
 * Provides one shared initializer that turns on the Tencent map SDK and the navigation SDK for a
 * context and device id. The instance getter creates the object lazily under a class lock.
 * initTtSDK (IInit's hook for the Tencent SDKs) must run before any map or navigation use, once
 * the user has agreed to the privacy terms: it marks privacy as agreed, starts the map SDK, then
 * builds, initializes and starts the navigator.
 */
package com.bralevex.library.tencent

import android.content.Context

import com.torsavio.library.map.control.IInit
import com.tencent.navix.api.NavigatorConfig
import com.tencent.navix.api.NavigatorZygote
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

class TMapInitializer private constructor() : IInit<Unit> {
    companion object {
        private var mInstance: TMapInitializer? = null
        val instance: TMapInitializer
            get() {
                // Every read takes the class lock, so concurrent first calls still produce one
                // instance.
                synchronized(TMapInitializer::class.java) {
                    mInstance = if (mInstance == null) {
                        TMapInitializer()
                    } else {
                        mInstance
                    }
                }
                return mInstance!!
            }

        var isDebug: Boolean = false
            private set
    }

    override fun initTtSDK(ctx: Context, deviceId: String) {
        TencentMapInitializer.setAgreePrivacy(ctx, true)
        TencentMapInitializer.start(ctx)

        NavigatorZygote.with(ctx)
            .init(
                NavigatorConfig.builder()
                    .experiment()
                    .setUseSharedMap(false)
                    .setUserAgreedPrivacy(true)
                    .setDeviceId(deviceId)
                    .build()
            )
        // Start runs on the application context, while init above used the context passed in.
        NavigatorZygote.with(ctx.applicationContext).start()
    }
}
