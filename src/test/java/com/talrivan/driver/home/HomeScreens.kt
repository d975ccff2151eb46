package com.talrivan.driver.home

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import com.bralevex.library.login.R as LoginR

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
    assertTrue(runUntil { current is InputMobileActivity })
    runUntil { dialogTexts().isNotEmpty() }
    ShadowDialog.getLatestDialog()?.findViewById<TextView>(LoginR.id.tv_agree)?.performClick()
    current.findViewById<CheckBox>(LoginR.id.cb_protocol_stuff).isChecked = true
    current.findViewById<EditText>(LoginR.id.et_mobile).setText(phone)
    current.findViewById<TextView>(LoginR.id.btn_next_step).performClick()
    assertTrue(runUntil { current is LoginActivity && backend.server.lastSmsCode(phone) != null })
    current.findViewById<VerificationCodeInputView>(LoginR.id.verificationCodeInput).editText
        .setText(backend.server.lastSmsCode(phone))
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

private fun AppDriver.layOut() {
    val root = current.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}

/** Runs while the screen's clock moves on (delayed steps, frames), until [condition] holds. */
fun AppDriver.waitFor(millis: Long = 8000, condition: () -> Boolean): Boolean = runUntil(millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    condition()
}

/** Taps a view of the screen on top, after the click guard's interval. */
fun AppDriver.tap(id: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    current.findViewById<View>(id).performClick()
}

/** Taps the row of a list on the screen on top that shows [text] (the screen is laid out first). */
fun AppDriver.tapListRow(text: String) {
    layOut()
    val root = current.window.decorView
    var row: View = find(root) { it is TextView && it.text?.toString() == text }
        ?: throw AssertionError("no row shows $text")
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
}

/** The dialogs showing now, newest last. */
fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

/** The texts of a dialog's window. */
fun Dialog.texts(): List<String> = textsBelow(window!!.decorView)

private fun textsBelow(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { textsBelow(view.getChildAt(it)) }
    else -> emptyList()
}

private fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}
