package com.dmap.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings

/**
 * Whether an app is installed, and the system pages that turn on location and permissions.
 */
class AppInstallChecker private constructor() {

    fun isInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        @JvmStatic
        val instance = AppInstallChecker()

        /** The system page that switches the location service (GPS) on. */
        @JvmStatic
        fun openGpsSettings(activity: Activity) {
            if (!LocationSettingHelper().openLocationSetting(activity)) {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }

        /** The app's own settings page, where its permissions are granted. */
        @JvmStatic
        fun openPermissionSettings(activity: Activity) = AppSettings.open(activity)
    }
}
