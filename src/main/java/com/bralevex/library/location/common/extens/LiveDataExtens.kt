/*
 * LiveData helpers for the location classes.
 */
package com.bralevex.library.location.common.extens

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands the next value set after this call to action, once, then stops observing. A value set
 * before the call (which observeForever would hand over at once) is skipped.
 */
fun <T> LiveData<T>.observeOnce(action: (T) -> Unit) {
    var attaching = true
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            if (attaching) return
            removeObserver(this)
            action(value)
        }
    }
    observeForever(observer)
    attaching = false
}
