package com.talrivan.driver.login

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.bralevex.library.login.RegisterActivity
import com.bralevex.library.login.R
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    /** Launches the app, agrees to the protocol and types the phone number, up to the next button. */
    private fun enterPhone(phone: String) {
        driver.launch()
        assertTrue(driver.runUntil { driver.current is InputMobileActivity })
        driver.runUntil { driver.dialogTexts().isNotEmpty() }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        val screen = driver.current
        screen.findViewById<CheckBox>(R.id.cb_protocol_stuff).isChecked = true
        screen.findViewById<EditText>(R.id.et_mobile).setText(phone)
        screen.findViewById<TextView>(R.id.btn_next_step).performClick()
    }

    /** Waits for the code screen and the code that the backend texted to the phone. */
    private fun sentCode(phone: String): String {
        assertTrue(driver.runUntil { driver.current is LoginActivity && backend.server.lastSmsCode(phone) != null })
        return backend.server.lastSmsCode(phone)!!
    }

    private fun enterCode(code: String) {
        driver.current.findViewById<VerificationCodeInputView>(R.id.verificationCodeInput).editText.setText(code)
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
        enterCode(sentCode(PHONE_IN_AUDIT))
        assertTrue(driver.runUntil { driver.current is RegisterActivity })
        assertTrue(driver.runUntil { driver.texts().contains(driver.current.getString(R.string.str_register_content_3)) })
        // A second start with the driver saved goes straight to the audit status.
        assertTrue(AppDriver().launch().let { again -> again.runUntil { again.current is RegisterActivity } })
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        enterPhone(PHONE_IN_AUDIT)
        val code = sentCode(PHONE_IN_AUDIT)
        enterCode(if (code == "000000") "111111" else "000000")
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
    }
}
