/*
 * Opens the system settings pages where the user grants by hand what the app may no longer ask
 * for: the app's detail page and the location source page.
 */
package com.bralevex.library.permission.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object ManuallyPermission {

    fun gotoAppDetailSettingIntent(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        start(context, intent)
    }

    fun gotoLocationSetting(context: Context) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
