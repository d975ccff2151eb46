package com.bralevex.library.appupdate.http

import com.bralevex.library.appupdate.http.response.base.BaseCheckResponse
import com.bralevex.library.baselibrary.http.HttpResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateApi {
    /**
     * The newest version for this build: versionCode is the installed one, type "0" or "1" as the
     * caller passes isForce true or false. No data when the build is up to date.
     */
    @GET("app/version/check")
    fun checkUpdate(
        @Query("versionCode") versionCode: Int,
        @Query("type") type: String
    ): Observable<HttpResult<BaseCheckResponse>>
}
