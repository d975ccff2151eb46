/*
 * Starts a runtime request for five permissions from the given LoginPermissionActivity when
 * clicked, then branches on the result. On grant, it stores a boolean flag in ConfigStore and
 * routes to the mobile-login path using the activity as context. On denial, it shows a dialog
 * whose only button tries to open settings through PermissionSettings and then dismisses itself.
 */
package com.torsavio.module.login

import android.Manifest
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bralevex.library.util.storage.SPUtil as ConfigStore
import com.dmap.api.AppSettings as PermissionSettings
import com.dmap.api.RouterHelper
import com.bralevex.library.permission.PermissionManager

internal class ConfirmClickListener(
    private val activity: LoginPermissionActivity
) : View.OnClickListener {

    override fun onClick(it: View?) {
        PermissionManager.getInstance()
                .requestPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE
                ) {
                    onGranted {
                        // The flag is written before navigation, so it is already true when the
                        // mobile route is requested.
                        ConfigStore.putBoolean("ACTIVITY_SHOWED", true)
                        RouterHelper.navigate("/login/mobile", context = activity)
                    }

                    onDenied {
                        AlertDialog.Builder(activity)
                                .setMessage("请开启相关权限，否则功能无法正常使用")
                                .setPositiveButton("去设置") { dialog, _ ->
                                    try {
                                        PermissionSettings.open(activity)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    dialog.dismiss()
                                }
                                .create()
                                .show()
                    }
                }
    }
}
