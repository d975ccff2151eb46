package com.dmap.api

import android.content.Context
import com.bralevex.library.ToastUtil

fun Context.showToast(msg: CharSequence?) = ToastUtil.show(this, msg)

@JvmName("showToastWith")
fun showToast(context: Context, msg: CharSequence?) = ToastUtil.show(context, msg)

/** Without a context: the application's. [seconds] of 3 or more shows it long. */
fun showToast(msg: CharSequence?, seconds: Int = 2) = ToastUtil.show(msg, seconds)
