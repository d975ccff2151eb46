/*
 * The location permissions for a location request, with a result code: 0 when they are held (or
 * granted when asked), -2 when they are missing and there is no screen to ask from, -3 when the
 * user refused them. Asking goes through the app's PermissionManager on the given activity, or on
 * the one in the foreground; beforeAsk runs just before the user is asked.
 */
package com.bralevex.library.location.common

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.bralevex.library.location.common.util.LocationUtil
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.permission.PermissionManager as AppPermissionManager

class PermissionManager private constructor() {

    inner class ResultBuilder {
        internal var resultAction: ((Int) -> Unit)? = null

        fun onResult(action: (Int) -> Unit) {
            resultAction = action
        }
    }

    /**
     * @param background true to ask for background location too (where the system has it)
     */
    fun requestPermission(
        context: Context,
        background: Boolean,
        resultBuilder: ResultBuilder.() -> Unit,
        beforeAsk: () -> Unit
    ) {
        val builder = ResultBuilder().apply(resultBuilder)
        val result = { code: Int -> builder.resultAction?.invoke(code) }
        val missing = LocationUtil.setupPermissions(background).filter {
            context.checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            result(CODE_GRANTED)
            return
        }
        val activity = context as? Activity ?: ActivityLifecycleManager.getForegroundActivity()
        if (activity == null) {
            result(CODE_NO_SCREEN)
            return
        }
        beforeAsk()
        AppPermissionManager.getInstance().requestPermission(activity, missing.toTypedArray()) {
            onGranted { result(CODE_GRANTED) }
            onDenied { result(CODE_DENIED) }
        }
    }

    companion object {
        const val CODE_GRANTED = 0
        const val CODE_NO_SCREEN = -2
        const val CODE_DENIED = -3

        private val sInstance by lazy { PermissionManager() }

        @JvmStatic
        fun getInstance(): PermissionManager = sInstance
    }
}
