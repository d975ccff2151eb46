package com.dmap.api

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens screens by their ARouter path. Without a context ARouter starts the screen from the
 * application context in a new task.
 */
object RouterHelper {

    /** Returns what ARouter returns: null for an activity, the instance for a provider. */
    @JvmStatic
    fun navigation(
        path: String,
        context: Context? = null,
        bundle: Bundle? = null,
        flags: List<Int> = emptyList()
    ): Any? {
        val postcard = ARouter.getInstance().build(path)
        bundle?.let { postcard.with(it) }
        flags.forEach { postcard.addFlags(it) }
        return postcard.navigation(context)
    }

    @JvmStatic
    fun navigate(path: String, context: Context? = null, bundle: Bundle? = null, flags: List<Int> = emptyList()) {
        navigation(path, context, bundle, flags)
    }

    @JvmStatic
    fun gotoPage(path: String, bundle: Bundle? = null) {
        navigation(path, bundle = bundle)
    }

    /** The route of [path] resolved without opening it, e.g. to read its destination class. */
    @JvmStatic
    fun getPostcard(path: String): Postcard =
        ARouter.getInstance().build(path).also { LogisticsCenter.completion(it) }
}
