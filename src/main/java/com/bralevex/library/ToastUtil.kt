package com.bralevex.library

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bralevex.library.baselibrary.base.BaseApplication

/**
 * Shows short messages as system toasts. Calls without a context use the application context;
 * calls from a worker thread are posted to the main thread. Empty messages are not shown.
 */
object ToastUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun show(msg: CharSequence?) = show(BaseApplication.appContext, msg)

    /** [seconds] of 3 or more shows the toast for the long duration. */
    @JvmStatic
    fun show(msg: CharSequence?, seconds: Int) =
        show(BaseApplication.appContext, msg, if (seconds >= 3) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(context: Context, msg: CharSequence?) = show(context, msg, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = show(context, msg)

    @JvmStatic
    fun showMessage(msg: CharSequence?) = show(msg)

    private fun show(context: Context, msg: CharSequence?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show()
        } else {
            mainHandler.post { Toast.makeText(context, msg, duration).show() }
        }
    }
}
