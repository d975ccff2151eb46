/*
 * Device checks: root (an su binary on the usual paths, or a test-keys build), an Xposed framework
 * loaded in the process, and an emulator (the build properties the stock emulators set).
 */
package com.bralevex.library.assist

import android.content.Context
import android.os.Build
import com.dmap.api.RootCheckListener
import java.io.File

object AssistHelper {

    private val SU_PATHS = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
        "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    )

    fun isRoot(context: Context): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) return true
        return SU_PATHS.any { File(it).exists() }
    }

    fun isXposed(): Boolean {
        val loader = ClassLoader.getSystemClassLoader()
        for (name in arrayOf("de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers")) {
            try {
                Class.forName(name, false, loader)
                return true
            } catch (e: Throwable) {
            }
        }
        // A hooked call shows the bridge in the stack.
        return Throwable().stackTrace.any { it.className.startsWith("de.robv.android.xposed") }
    }

    /**
     * Reports through the listener whether the device looks like an emulator.
     */
    fun checkEmulator(context: Context, listener: RootCheckListener) {
        listener.onResult(isEmulator())
    }

    private fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT ?: ""
        val model = Build.MODEL ?: ""
        val hardware = Build.HARDWARE ?: ""
        val product = Build.PRODUCT ?: ""
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
                fingerprint.contains("emulator") || model.contains("Emulator") ||
                model.contains("Android SDK built for") || hardware == "goldfish" ||
                hardware == "ranchu" || product.startsWith("sdk") || product.contains("emulator") ||
                (Build.BRAND?.startsWith("generic") == true && Build.DEVICE?.startsWith("generic") == true)
    }
}
