/*
 * An empty callback that takes an Intent and ignores it.
 */
package com.torsavio.module.basecommon.utils.result

import android.content.Intent

object ActivityResultCallback1 : (Intent) -> Unit {
    override fun invoke(it: Intent) {
    }
}
