package com.dmap.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the dialer with [phone] filled in; the user places the call. */
fun Context.callPhone(phone: String?) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: "")))
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

@JvmName("callPhoneWith")
fun callPhone(context: Context, phone: String?) = context.callPhone(phone)
