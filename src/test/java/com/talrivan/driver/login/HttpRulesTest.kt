package com.talrivan.driver.login

import android.os.Looper
import com.bralevex.library.baselibrary.http.Api
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.http.api.FailResult
import com.bralevex.library.http.base.VenusHttpClientHelper
import com.bralevex.library.login.presenters.LoginPresenter
import com.talrivan.driver.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.http.GET

/** The rules that logging in rests on: what counts as a backend success, and where a login leads. */
@RunWith(RobolectricTestRunner::class)
class HttpRulesTest {
    @get:Rule
    val backend = Backend()

    interface Probe {
        @GET("driver/config/app")
        fun config(): Call<HttpResult<Any>>

        @GET("driver/info")
        fun driverInfo(): Call<HttpResult<Any>>
    }

    private fun call(make: (Probe) -> Call<HttpResult<Any>>): Pair<Any?, FailResult<Any>?> {
        val probe = VenusHttpClientHelper.getInstance().baseBuilder.build().create(Probe::class.java)
        var success: Any? = null
        var failure: FailResult<Any>? = null
        var done = false
        Api<Any> {
            setMethod(make(probe))
            onSuccess { success = it }
            onFailed { failure = it }
            onFinish { done = true }
        }
        val end = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return success to failure
    }

    @Test
    fun onlyCode200WithSuccessIsASuccess() {
        val (config, noFailure) = call { it.config() }
        assertNotNull(config)
        assertNull(noFailure)
        // Without a token the backend refuses with 401: a failure that carries the code.
        val (info, refused) = call { it.driverInfo() }
        assertNull(info)
        assertEquals(401, refused?.code)
    }

    @Test
    fun loginLeadsByAuditStatus() {
        assertEquals("/login/register", LoginPresenter.nextPath(0))
        assertEquals("/login/register", LoginPresenter.nextPath(1))
        assertEquals("/app/home", LoginPresenter.nextPath(2))
        assertEquals("/login/register", LoginPresenter.nextPath(3))
    }
}
