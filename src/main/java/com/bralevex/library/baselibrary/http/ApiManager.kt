/*
 * Builds an OssApi from the shared client's base builder on first request and returns that cached
 * instance afterwards.
 */
package com.bralevex.library.baselibrary.http

import com.bralevex.library.http.base.VenusHttpClientHelper

object ApiManager {
    var api: OssApi? = null


    fun createOssApi(): OssApi? {
        api ?: apply {
            api = VenusHttpClientHelper.getInstance().baseBuilder.build().create(OssApi::class.java)
        }
        return api
    }
}
