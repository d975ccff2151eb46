/*
 * Passes the driver-info request straight through to the injected LoginApi and returns its
 * Observable unchanged for the caller to subscribe to.
 */
package com.bralevex.library.login.model

import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.login.http.LoginApi
import io.reactivex.Observable

class RegisterRepository(private var api: LoginApi) {

    fun getDriverInfo(): Observable<HttpResult<UserEntity>> {
        return api.getDriverInfo()
    }

}
