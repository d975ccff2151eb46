package com.dmap.api

import android.content.Context
import com.bralevex.library.permission.utils.ManuallyPermission

/**
 * Opens the system settings page of this app (permissions, notifications...).
 */
object AppSettings {

    @JvmStatic
    fun open(context: Context) = ManuallyPermission.gotoAppDetailSettingIntent(context)
}
