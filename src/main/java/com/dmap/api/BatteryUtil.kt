package com.dmap.api

import android.content.Context
import android.os.Build
import android.os.PowerManager

object BatteryUtil {

    /** Whether the system exempts this app from battery optimisation (always so before Android M). */
    @JvmStatic
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return power.isIgnoringBatteryOptimizations(context.packageName)
    }
}
