package com.bralevex.library.appupdate.http

import com.bralevex.library.http.base.VenusHttpClientHelper

object ApiManager {
    private val updateApi by lazy {
        VenusHttpClientHelper.getInstance().baseBuilder.build().create(UpdateApi::class.java)
    }

    @JvmStatic
    fun createUpdateApi(): UpdateApi = updateApi
}
