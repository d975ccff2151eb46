package com.bralevex.library

/**
 * Lazy delegates for values that are only read on one thread (an activity's main thread), so no
 * locking is needed.
 */
object LazyUtils {

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
}
