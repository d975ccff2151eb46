package com.dmap.api

import android.content.Context
import android.content.pm.PackageManager

/**
 * The installed app's version.
 */
object AppVersionHelper {

    /** The version name, or an empty string when the package can't be read. */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
