/*
 * Global RxJava error consumer that only logs the throwable, null included, and never rethrows it.
 */
package com.talrivan.driver

import io.reactivex.functions.Consumer as ValueConsumer
import com.bralevex.library.log.LogUtil

internal object RxErrorHandler : ValueConsumer<Throwable?> {
    override fun accept(e: Throwable?) {
        LogUtil.e("onRxJavaErrorHandler ---->: $e")
    }
}
