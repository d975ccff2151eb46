/*
 * Shows a short toast with the given text on an Activity.
 */
package com.valtevik.library.takephoto.util

import android.app.Activity
import android.widget.Toast

fun Activity.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
