package com.dmap.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The permission to draw over other apps, which the floating order window needs.
 */
object PermissionHelper {

    private const val KEY = "overlay_permission"

    interface OnResultListener {
        fun onResult()
    }

    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

    /**
     * Opens the system page that grants the permission; [listener] is called when the user comes
     * back (granted or not), or at once when the permission is already held.
     */
    @JvmStatic
    fun requestPermission(activity: ComponentActivity, listener: OnResultListener) {
        if (hasPermission(activity)) {
            listener.onResult()
            return
        }
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(KEY, ActivityResultContracts.StartActivityForResult()) {
            launcher?.unregister()
            listener.onResult()
        }
        launcher.launch(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
    }
}
