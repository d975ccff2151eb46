package com.dmap.api

import android.content.Context
import com.bralevex.library.baselibrary.cache.CommonCacheModel

/**
 * Reaches the platform's customer service: the dialer opens with the support phone of the common
 * configuration.
 */
object CustomerServiceUtil {

    @JvmStatic
    fun contact(context: Context) {
        context.callPhone(CommonCacheModel.instance.commonConfig.supportPhone)
    }
}

/** The same contact, for callers that name it this way. */
fun openSupport(context: Context) = CustomerServiceUtil.contact(context)
