package com.dmap.api

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.bralevex.library.location.common.util.LocationUtil
import com.bralevex.library.permission.PermissionManager

/**
 * The checks before the driver works: location and recording permissions, and for going to work
 * also the location service. The action runs only when every check passes.
 */
object WorkCheckHelper {
    private val WORK_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)

    fun checkPermissions(activity: Activity, onPassed: (() -> Unit)? = null) {
        PermissionManager.getInstance().requestPermission(activity, WORK_PERMISSIONS) {
            onGranted { onPassed?.invoke() }
            onDenied { Toast.makeText(activity, "请开启定位和录音权限，否则无法听单", Toast.LENGTH_SHORT).show() }
        }
    }

    fun checkPermissionsForWork(activity: Activity, needLocationService: Boolean, onPassed: () -> Unit) {
        checkPermissions(activity) {
            if (needLocationService && !isLocationServiceOn(activity)) {
                Toast.makeText(activity, "请打开手机定位服务", Toast.LENGTH_SHORT).show()
            } else {
                onPassed()
            }
        }
    }

    private fun isLocationServiceOn(context: Context): Boolean =
        LocationUtil.gpsIsOpen(context) || LocationUtil.isNetworkEnabled(context)
}
