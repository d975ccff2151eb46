package com.talrivan.driver.home

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.os.PowerManager
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.talrivan.driver.texts
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.webview.WebViewActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** Audited, two orders finished today, agreement signed (seeds). */
const val DRIVER = "13800000001"

/** Audited, with an order in service (seed). */
const val DRIVER_SERVING = "13800000002"

/** Audited, has not signed the safety agreement (seed-home.json). */
const val DRIVER_UNSIGNED = "13800001401"

/**
 * The phone as a driver at work has it: location on, location and recording allowed; with
 * [settled], the app may also draw over other apps and is off battery optimisation.
 */
fun prepareDevice(settled: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.RECORD_AUDIO
    )
    val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(location).setLocationEnabled(true)
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    ShadowSettings.setCanDrawOverlays(settled)
    val power = app.getSystemService(Context.POWER_SERVICE) as PowerManager
    shadowOf(power).setIgnoringBatteryOptimizations(app.packageName, settled)
}

/**
 * Launches the app and logs in as a user does (phone, then the code the stand-in sent) up to the
 * home screen; [onSplash] runs while the launch screen shows.
 */
fun AppDriver.loginToHome(backend: Backend, phone: String = DRIVER, onSplash: () -> Unit = {}): MainActivity {
    launch()
    onSplash()
    logInByCode(backend, phone)
    // The home screen may open a prompt over itself at once, so it is looked for in the app's stack.
    assertTrue(runUntil(10000) { home() != null })
    return home()!!
}

private fun home(): MainActivity? =
    ActivityLifecycleManager.activityStack.filterIsInstance<MainActivity>().lastOrNull { !it.isFinishing }

/** The texts of the screen on top (and the dialog over it), after laying the screen out. */
fun AppDriver.laidOutTexts(): List<String> {
    layOut()
    return texts()
}

/** The dialogs showing now, newest last. */
fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

/** The texts of a dialog's window. */
fun Dialog.texts(): List<String> = texts(window!!.decorView)

/** The address that the web screen on top shows, if a web screen is on top. */
fun AppDriver.webUrl(): String? = (current as? WebViewActivity)?.intent?.getStringExtra(WebViewActivity.KEY_URL)
