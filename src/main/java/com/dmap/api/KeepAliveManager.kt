package com.dmap.api

import android.content.Context
import android.os.PowerManager
import com.bralevex.library.baselibrary.base.BaseApplication

/**
 * Keeps the CPU awake while the driver is at work, so listening for orders goes on with the
 * screen off.
 */
object KeepAliveManager {
    private var wakeLock: PowerManager.WakeLock? = null

    @Synchronized
    fun start() {
        if (wakeLock?.isHeld == true) return
        val power = BaseApplication.appContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "driver:work").apply { acquire() }
    }

    @Synchronized
    fun stop() {
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
    }
}
