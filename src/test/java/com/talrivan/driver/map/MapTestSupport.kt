package com.talrivan.driver.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.login.InputMobileActivity
import com.bralevex.library.login.LoginActivity
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMapImpl
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.bralevex.library.login.R as LoginR

/** An audited driver in 杭州市 with seeded order regions and convenience settings. */
const val DRIVER = "13800000001"

val locationService: LocationManager
    get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

/** The phone may locate: location on, GPS on, and the app holds the location permissions. */
fun allowLocation() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(locationService).setLocationEnabled(true)
    shadowOf(locationService).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
}

/** A GPS fix as the receiver gives it (WGS-84). */
fun gpsFix(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
    latitude = lat
    longitude = lon
    accuracy = 5f
    time = System.currentTimeMillis()
}

/**
 * Logs in as a user does (agree to the protocol, phone, the code the stand-in sent) up to the
 * home screen; launched false when the app was launched already.
 */
fun AppDriver.logInToHome(backend: Backend, phone: String = DRIVER, launched: Boolean = false): AppDriver {
    if (!launched) launch()
    assertTrue(runUntil { current is InputMobileActivity })
    runUntil { dialogTexts().isNotEmpty() }
    ShadowDialog.getLatestDialog()?.findViewById<TextView>(LoginR.id.tv_agree)?.performClick()
    current.findViewById<CheckBox>(LoginR.id.cb_protocol_stuff).isChecked = true
    current.findViewById<EditText>(LoginR.id.et_mobile).setText(phone)
    current.findViewById<TextView>(LoginR.id.btn_next_step).performClick()
    assertTrue(runUntil { current is LoginActivity && backend.server.lastSmsCode(phone) != null })
    current.findViewById<VerificationCodeInputView>(LoginR.id.verificationCodeInput).editText
        .setText(backend.server.lastSmsCode(phone))
    assertTrue("not home: ${current.javaClass.simpleName} ${texts()}", runUntil { current is MainActivity })
    return this
}

/** Runs while the screen's clock moves on (delayed steps, animations), until condition holds. */
fun AppDriver.waitFor(millis: Long = 8000, condition: () -> Boolean): Boolean = runUntil(millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    condition()
}

/** Opens a screen from the one on top, as the app's own entries do. */
fun <T : Activity> AppDriver.open(screen: Class<T>): T {
    current.startActivity(Intent(current, screen))
    assertTrue(runUntil { screen.isInstance(current) })
    return screen.cast(current)!!
}

/** The stand-in's map under a view (the map is a renderer; it keeps what was drawn). */
fun mapIn(view: View): TencentMapImpl? = when {
    view is MapView -> view.map as TencentMapImpl
    view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { mapIn(view.getChildAt(it)) }.firstOrNull()
    else -> null
}

/** Lays the screen out on a phone-sized window, so that its lists show their rows; gives its root. */
fun AppDriver.layOut(): View {
    val root = current.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    return root
}

/** The list row that shows text, once laid out. */
fun AppDriver.row(text: String): View? {
    var row: View = find(layOut()) { it is TextView && it.text?.toString() == text } ?: return null
    while (row.parent !is RecyclerView) row = row.parent as View
    return row
}

/** Lays the screen out and taps the list row that shows text. */
fun AppDriver.tapRow(text: String) {
    var row: View = find(layOut()) { it is TextView && it.text?.toString() == text } ?: throw AssertionError("no row shows $text")
    while (row.parent !is RecyclerView) row = row.parent as View
    row.performClick()
}

fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}
