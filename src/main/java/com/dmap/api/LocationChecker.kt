package com.dmap.api

import android.content.Context
import com.bralevex.library.util.device.NetworkUtil

/**
 * Whether the device has a network connection now.
 */
object LocationChecker {

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = NetworkUtil.isNetworkAvailable(context)
}
