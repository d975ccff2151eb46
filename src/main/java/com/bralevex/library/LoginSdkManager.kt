/*
 * Stand-in for the carrier one-tap login SDK, a sign-in service that can't be had here: it only
 * records that it was set up, so the login screens run on the code-by-SMS path.
 */
package com.bralevex.library

import android.content.Context

class LoginSdkManager private constructor() {
    companion object {
        var initialized = false
            private set

        fun initialize(context: Context, debug: Boolean) {
            initialized = true
        }
    }
}
