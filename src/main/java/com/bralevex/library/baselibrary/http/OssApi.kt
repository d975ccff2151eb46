package com.bralevex.library.baselibrary.http

import com.bralevex.library.baselibrary.entity.StsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface OssApi {
    /** Temporary upload credentials with the bucket and region to upload to. */
    @GET("driver/oss/sts")
    fun sts(@Query("type") type: Int): Observable<HttpResult<StsResponse>>
}
