package com.talrivan.driver.person

import android.Manifest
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
import com.dorrenor.demo.personmodule.PersonalCenterActivity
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
import com.dorrenor.widget.R as WidgetR

/** An audited driver with a car, photos, a completed information audit and mode 0 (seeds). */
const val DRIVER = "13800000001"

/**
 * The phone as a driver at work has it (location on and allowed, recording allowed, drawing over
 * other apps and off battery optimisation), so the home screen asks for nothing; then logs in as a
 * user does (phone, then the code the stand-in sent) and opens the person centre from the home
 * screen's navigation icon.
 */
fun AppDriver.openPersonCentre(backend: Backend, phone: String = DRIVER): AppDriver {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO)
    val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(location).setLocationEnabled(true)
    shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    ShadowSettings.setCanDrawOverlays(true)
    shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIgnoringBatteryOptimizations(app.packageName, true)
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
    assertTrue(runUntil(10000) { current is MainActivity })
    current.findViewById<View>(WidgetR.id.iv_toolbar_navigation).performClick()
    assertTrue(runUntil { current is PersonalCenterActivity })
    return this
}

/** Runs while the screen's clock moves on (delayed steps, frames), until [condition] holds. */
fun AppDriver.waitFor(millis: Long = 8000, condition: () -> Boolean): Boolean = runUntil(millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    condition()
}

/** Taps the row of a list on the screen that shows [text] (the list is laid out first). */
fun AppDriver.tapListRow(text: String) {
    val root = current.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    val label = find(root) { it is TextView && it.text?.toString() == text }
        ?: throw AssertionError("no row shows $text")
    var row: View = label
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
}

/** Taps a view of the screen on top, as a finger would, after the click guard's interval. */
fun AppDriver.tap(id: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    current.findViewById<View>(id).performClick()
}

private fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}
