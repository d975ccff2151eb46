package com.bralevex.library

import android.content.Context
import android.view.View
import com.dmap.api.click

/**
 * Small view helpers: toasts from a screen, and click actions that ignore repeated taps.
 */
object ViewUtils {

    @JvmStatic
    fun showToast(context: Context, msg: CharSequence?) = ToastUtil.show(context, msg)

    @JvmStatic
    fun bindClick(view: View, action: (View) -> Unit) = view.click(action)
}
