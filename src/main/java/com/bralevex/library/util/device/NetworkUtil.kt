package com.bralevex.library.util.device

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state checks. Needs the ACCESS_NETWORK_STATE permission.
 */
object NetworkUtil {

    /** True when a network is connected (not just present). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }
}
