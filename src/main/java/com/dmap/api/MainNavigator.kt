package com.dmap.api

import android.content.Intent

/**
 * Goes back to the home screen, closing the screens above it.
 */
object MainNavigator {

    @JvmStatic
    fun open() {
        RouterHelper.navigation(
            "/app/home",
            flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP)
        )
    }
}
