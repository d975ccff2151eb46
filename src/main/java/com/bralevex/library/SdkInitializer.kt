/*
 * Starts the Tencent map and navigation SDKs for a map screen (TMapInitializer, with the device's
 * id). The user has agreed to the privacy terms before any map screen can be reached.
 */
package com.bralevex.library

import android.content.Context
import android.provider.Settings
import com.bralevex.library.tencent.TMapInitializer

object SdkInitializer {

    @JvmStatic
    fun init(context: Context) {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        TMapInitializer.instance.initTtSDK(context, deviceId)
    }
}
