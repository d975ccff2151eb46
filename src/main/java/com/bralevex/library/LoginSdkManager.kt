/*
 * Stand-in for the carrier one-tap login SDK, a sign-in service that can't be had here: setting
 * it up does nothing, so the login screens run on the code-by-SMS path.
 */
package com.bralevex.library

import android.content.Context

class LoginSdkManager private constructor() {
    companion object {
        fun initialize(context: Context, debug: Boolean) {}
    }
}
