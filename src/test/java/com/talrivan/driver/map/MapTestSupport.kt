package com.talrivan.driver.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMapImpl
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    logInByCode(backend, phone)
    assertTrue("not home: ${current.javaClass.simpleName} ${texts()}", runUntil { current is MainActivity })
    return this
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
