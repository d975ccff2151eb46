package com.dmap.api

import androidx.annotation.StringRes
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.log.LogUtil

/**
 * Records analytics events, named by string resources. No analytics service is linked, so the
 * events go to the log.
 */
object UmengTracker {

    private const val TAG = "Analytics"

    @JvmStatic
    fun onEvent(@StringRes eventId: Int) {
        LogUtil.i(TAG, BaseApplication.appContext.getString(eventId))
    }

    @JvmStatic
    fun onClickEvent(@StringRes eventId: Int) = onEvent(eventId)

    @JvmStatic
    fun stat(@StringRes eventId: Int) = onEvent(eventId)
}
