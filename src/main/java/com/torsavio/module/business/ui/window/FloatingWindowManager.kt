/*
 * The small floating button shown over other apps while the app is in the background; tapping it
 * brings the home screen back. Shown only when the overlay permission is granted.
 */
package com.torsavio.module.business.ui.window

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dmap.api.PermissionHelper
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.MainActivity

object FloatingWindowManager {

    private var floatingView: View? = null

    fun show(context: Context) {
        if (floatingView != null) return
        if (!PermissionHelper.hasPermission(context)) return
        val appContext = context.applicationContext
        val view = TextView(appContext).apply {
            text = appContext.getString(R.string.str_floating_back)
            val padding = (10 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(appContext, R.color.white))
            setBackgroundResource(R.drawable.bg_floating_window)
            setOnClickListener {
                appContext.startActivity(
                    Intent(appContext, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }
        }
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        windowManager(appContext).addView(view, params)
        floatingView = view
    }

    fun hide(context: Context) {
        val view = floatingView ?: return
        floatingView = null
        windowManager(context.applicationContext).removeViewImmediate(view)
    }

    private fun windowManager(context: Context) =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
