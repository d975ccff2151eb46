package com.bralevex.library.login.http

import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.login.entity.CaptchaConfig
import com.torsavio.module.basecommon.response.driver.AppConfigResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Logging in by SMS code, and changing the phone number. Bodies are JSON made by RequestUtil.
 */
interface LoginApi {

    @GET("driver/config/app")
    fun getAppConfig(): Observable<HttpResult<AppConfigResponse>>

    /** {phone, type}: whether a captcha must be passed before a code is sent. */
    @POST("driver/login/captcha")
    fun getCaptcha(@Body body: RequestBody): Observable<HttpResult<CaptchaConfig>>

    /** {phone, type (1 login, 2 new phone, 3 Alipay), captchaData?}: sends an SMS code. */
    @POST("driver/login/sendCode")
    fun sendVerifyCode(@Body body: RequestBody): Observable<HttpResult<Any>>

    /** {phone, code}: the driver, with the token that later calls carry. */
    @POST("driver/login")
    fun login(@Body body: RequestBody): Observable<HttpResult<UserEntity>>

    /** {phone, code}: moves the logged-in driver to the new phone; the token ends. */
    @POST("driver/phone/update")
    fun updateMobile(@Body body: RequestBody): Observable<HttpResult<Any>>

    /** 0 when the phone may be changed, 1 when it was already changed today. */
    @GET("driver/phone/check")
    fun checkUpdatePhone(): Observable<HttpResult<Int>>

    @GET("driver/info")
    fun getDriverInfo(): Observable<HttpResult<UserEntity>>
}
