package com.talrivan.driver.person

import android.view.View
import com.dorrenor.demo.personmodule.PersonalCenterActivity
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.talrivan.driver.home.prepareDevice
import com.torsavio.module.business.ui.MainActivity
import org.junit.Assert.assertTrue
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
    prepareDevice()
    launch()
    logInByCode(backend, phone)
    assertTrue(runUntil(10000) { current is MainActivity })
    current.findViewById<View>(WidgetR.id.iv_toolbar_navigation).performClick()
    assertTrue(runUntil { current is PersonalCenterActivity })
    return this
}
