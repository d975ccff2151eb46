/*
 * Creates an ApiBuild for the optional ViewModel, lets the block configure it, then executes it at
 * once.
 */
package com.bralevex.library.baselibrary.http

import androidx.lifecycle.ViewModel

fun <T> Api(
    model: ViewModel? = null,
    build: ApiBuild<T>.() -> Unit
) {
    ApiBuild<T>(model)
        .apply { build() }
        .apply {
            safeExecute()
        }
}
