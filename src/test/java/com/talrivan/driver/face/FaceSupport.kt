package com.talrivan.driver.face

import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import com.bralevex.library.login.R as LoginR

/** An audited driver with real-name data and orders O2024001, O2024002 (seed). */
const val DRIVER = "13800000001"

/** Another audited driver (seed). */
const val OTHER_DRIVER = "13800000002"

/** Logs in as a user does (phone, then the code that the stand-in sent), up to the home screen. */
fun AppDriver.logIn(backend: Backend, phone: String = DRIVER): AppDriver {
    launch()
    assertTrue(runUntil { current is InputMobileActivity })
    runUntil { dialogTexts().isNotEmpty() }
    ShadowDialog.getLatestDialog()?.findViewById<TextView>(LoginR.id.tv_agree)?.performClick()
    current.findViewById<CheckBox>(LoginR.id.cb_protocol_stuff).isChecked = true
    current.findViewById<EditText>(LoginR.id.et_mobile).setText(phone)
    current.findViewById<TextView>(LoginR.id.btn_next_step).performClick()
    assertTrue(runUntil { current is LoginActivity && backend.server.lastSmsCode(phone) != null })
    current.findViewById<VerificationCodeInputView>(LoginR.id.verificationCodeInput).editText
        .setText(backend.server.lastSmsCode(phone))
    assertTrue(runUntil { current is MainActivity })
    return this
}

/** Runs the main looper until [condition] holds, [millis] ms at most (for tests without screens). */
fun idleUntil(millis: Long = 10_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return true
        Thread.sleep(20)
    }
    return condition()
}

/** One call to the stand-in as the app makes it: JSON in, the {code, msg, data} answer out. */
fun call(backend: Backend, method: String, path: String, body: String? = null, token: String? = null): JsonObject {
    val http = URL(backend.server.baseUrl + path).openConnection() as HttpURLConnection
    http.requestMethod = method
    token?.let { http.setRequestProperty("token", it) }
    if (body != null) {
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (http.responseCode < 400) http.inputStream else http.errorStream
    return JsonParser.parseString(stream.bufferedReader().readText()).asJsonObject
}

/** A driver's token from a code login through the stand-in's HTTP calls. */
fun apiLogin(backend: Backend, phone: String): String {
    call(backend, "POST", "driver/login/sendCode", """{"phone":"$phone"}""")
    val code = backend.server.lastSmsCode(phone)
    return call(backend, "POST", "driver/login", """{"phone":"$phone","code":"$code"}""")
        .getAsJsonObject("data").get("token").asString
}
