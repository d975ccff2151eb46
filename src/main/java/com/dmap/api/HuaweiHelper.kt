package com.dmap.api

import android.content.Context
import android.os.PowerManager

/**
 * Huawei's power manager stops location updates of an app whose CPU sleeps in the background.
 * Each location callback renews a short wake lock, so updates keep coming while they flow and
 * the lock lapses on its own once they stop.
 */
object HuaweiHelper {

    private const val HOLD_MS = 10_000L

    private var wakeLock: PowerManager.WakeLock? = null

    @JvmStatic
    @Synchronized
    fun handle(context: Context) {
        val lock = wakeLock ?: (context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "driver:location")
            .apply { setReferenceCounted(false) }
            .also { wakeLock = it }
        lock.acquire(HOLD_MS)
    }
}
