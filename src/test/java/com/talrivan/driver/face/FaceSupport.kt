package com.talrivan.driver.face

import android.os.Looper
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** An audited driver with real-name data and orders O2024001, O2024002 (seed). */
const val DRIVER = "13800000001"

/** Another audited driver (seed). */
const val OTHER_DRIVER = "13800000002"

/** Logs in as a user does (phone, then the code that the stand-in sent), up to the home screen. */
fun AppDriver.logIn(backend: Backend, phone: String = DRIVER): AppDriver {
    launch()
    logInByCode(backend, phone)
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
