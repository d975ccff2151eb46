package com.bralevex.library.login.http

import com.bralevex.library.http.base.VenusHttpClientHelper

/**
 * Holds the login library's API, made on first use from the shared client.
 */
class ApiManager private constructor() {

    val loginApi: LoginApi by lazy {
        VenusHttpClientHelper.getInstance().baseBuilder.build().create(LoginApi::class.java)
    }

    companion object {
        private val holder by lazy { ApiManager() }

        @JvmStatic
        fun getInstance() = holder
    }
}
