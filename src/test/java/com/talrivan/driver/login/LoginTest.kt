package com.talrivan.driver.login

import android.app.AlertDialog
import android.widget.Button
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.bralevex.library.login.RegisterActivity
import com.bralevex.library.login.R
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.business.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dorrenor.widget.R as WidgetR

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    /** Launches the app, agrees to the protocol and types the phone number, up to the next button. */
    private fun enterPhone(phone: String) {
        driver.launch()
        driver.enterPhone(phone)
    }

    @Test
    fun malformedNumberIsRefusedOnThePhoneScreen() {
        enterPhone("1380000")
        driver.run(300)
        assertEquals(driver.current.getString(R.string.valid_phone_hint), ShadowToast.getTextOfLatestToast())
        assertTrue(driver.current is InputMobileActivity)
    }

    @Test
    fun codeLoginOfADriverInAuditOpensTheAuditStatus() {
        enterPhone(PHONE_IN_AUDIT)
        driver.enterCode(driver.sentCode(backend, PHONE_IN_AUDIT))
        assertTrue(driver.runUntil { driver.current is RegisterActivity })
        assertTrue(driver.runUntil { driver.texts().contains(driver.current.getString(R.string.str_register_content_3)) })
        // A second start with the driver saved goes straight to the audit status.
        val again = AppDriver().launch()
        assertTrue(again.runUntil { again.current is RegisterActivity && "退出登录" in again.texts() })
        // 退出登录 asks first, then signs the driver out to the phone screen.
        again.tap(WidgetR.id.tv_toolbar_menu)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(again.runUntil { again.current is InputMobileActivity })
    }

    @Test
    fun aRefusedDriverResubmitsOnTheRegistrationPage() {
        enterPhone(PHONE_REFUSED)
        driver.enterCode(driver.sentCode(backend, PHONE_REFUSED))
        assertTrue(driver.runUntil { driver.current is RegisterActivity && "重新提交资料" in driver.texts() })
        driver.current.findViewById<Button>(R.id.btn_register).performClick()
        assertTrue(driver.runUntil { driver.current is WebViewActivity })
        assertTrue(driver.current.intent.getStringExtra("r_url")!!.contains("/app-register/index.html&appName="))
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        enterPhone(PHONE_IN_AUDIT)
        val code = driver.sentCode(backend, PHONE_IN_AUDIT)
        driver.enterCode(if (code == "000000") "111111" else "000000")
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun aScreenThatNeedsLoginOpensThePhoneScreenWhileLoggedOut() {
        driver.launch()
        assertTrue(driver.runUntil { driver.current is InputMobileActivity })
        val before = driver.current
        ARouter.getInstance().build("/app/home").navigation(before)
        assertTrue(driver.runUntil { driver.current !== before && driver.current is InputMobileActivity })
    }

    companion object {
        const val PHONE_IN_AUDIT = "13800000003"
        const val PHONE_REFUSED = "13800000004"
    }
}
