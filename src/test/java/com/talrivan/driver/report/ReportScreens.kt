package com.talrivan.driver.report

import android.os.Bundle
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.bralevex.library.login.R
import com.dmap.api.RouterHelper
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Logs the driver in as a user does (phone, then the code the stand-in sent) and waits for the next screen. */
fun AppDriver.loginAs(backend: Backend, phone: String): AppDriver {
    launch()
    assertTrue(runUntil { current is InputMobileActivity })
    runUntil { dialogTexts().isNotEmpty() }
    ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
    current.findViewById<CheckBox>(R.id.cb_protocol_stuff).isChecked = true
    current.findViewById<EditText>(R.id.et_mobile).setText(phone)
    current.findViewById<TextView>(R.id.btn_next_step).performClick()
    assertTrue(runUntil { current is LoginActivity && backend.server.lastSmsCode(phone) != null })
    current.findViewById<VerificationCodeInputView>(R.id.verificationCodeInput).editText.setText(backend.server.lastSmsCode(phone))
    assertTrue(runUntil(8000) { UserCacheModel.instance.isLoggedIn() && current !is LoginActivity })
    return this
}

/** Opens a screen by its route from the screen on top, as the app's own links do. */
fun AppDriver.open(path: String, extras: Bundle? = null): AppDriver {
    RouterHelper.navigation(path, current, extras)
    return this
}

/** Taps the item at [position] of the list dialog on top. */
fun chooseInDialog(position: Int) {
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.listView.performItemClick(null, position, position.toLong())
}

/** Lets a second of the app's clock pass: the app ignores a second tap on a view within half a second. */
fun AppDriver.aSecondLater(): AppDriver {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return run(100)
}
