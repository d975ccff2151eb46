package com.talrivan.driver.order

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.talrivan.driver.find
import com.talrivan.driver.texts
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/** Audited, two orders finished today and older ones (seed-order.json), one accident report. */
const val DRIVER = "13800000001"

/** Audited, with order O2024003 in service: arrived at the pickup (seeds). */
const val DRIVER_SERVING = "13800000002"
const val ORDER_IN_SERVICE = "O2024003"

/**
 * Logs in as a user does, on a phone ready for work (location on and allowed, recording allowed,
 * drawing over apps allowed), up to the home screen.
 */
fun AppDriver.loginToHome(backend: Backend, phone: String): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO)
    val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
    launch()
    logInByCode(backend, phone)
    assertTrue(runUntil(10000) { current is MainActivity })
    return current as MainActivity
}

/** Opens a route from the screen on top, as the app's own links do. */
fun AppDriver.open(path: String, vararg extras: Pair<String, String>): AppDriver {
    val postcard = ARouter.getInstance().build(path)
    extras.forEach { postcard.withString(it.first, it.second) }
    postcard.navigation(current)
    return this
}

/** Taps the view of the screen on top that shows text, after the click guard's interval. */
fun AppDriver.tapText(text: String, root: View = current.window.decorView) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    (find(root) { it is TextView && it.isShown && it.text?.toString() == text }
        ?: throw AssertionError("nothing shows $text")).performClick()
}

/** The showing dialog whose texts include text. */
fun dialogWith(text: String): Dialog? =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains(text) }

fun confirm(dialog: Dialog) {
    (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/** The top views of every window now shown (screens, dialogs, popups). */
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
}
