package com.bralevex.library.util.device

import android.os.Build

/**
 * Tells which vendor's system the device runs.
 */
object RomUtil {

    /** Huawei and its Honor brand. */
    @JvmStatic
    fun isHuawei(): Boolean =
        listOf(Build.MANUFACTURER, Build.BRAND).any { it.equals("huawei", true) || it.equals("honor", true) }
}
