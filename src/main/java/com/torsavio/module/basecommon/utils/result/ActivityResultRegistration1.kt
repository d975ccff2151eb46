/*
 * Singleton (Intent) -> Unit function object; invoking it accepts any Intent and does nothing.
 */
package com.torsavio.module.basecommon.utils.result

import android.content.Intent

object ActivityResultRegistration1 : (Intent)->Unit{
    override fun invoke(p1: Intent) {
    }
}
