package com.bralevex.library.baselibrary.http

import com.bralevex.library.http.base.VenusHttpClientHelper
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Builds JSON request bodies from key/value maps.
 */
object RequestUtil {
    private val JSON = MediaType.parse("application/json; charset=UTF-8")

    @JvmStatic
    fun create(params: Map<String, Any?>): RequestBody =
        RequestBody.create(JSON, VenusHttpClientHelper.getInstance().gson.toJson(params))
}
