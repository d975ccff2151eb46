package com.talrivan.driver

import com.bralevex.library.login.InputMobileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun startWithNobodyLoggedInShowsThePhoneNumberScreen() {
        val driver = AppDriver().launch()
        assertTrue(driver.runUntil { driver.current is InputMobileActivity })
        assertEquals(InputMobileActivity::class.java, driver.current.javaClass)
        assertTrue(driver.texts().contains(driver.current.getString(R.string.login_mobile_hint)))
        // Back on the phone screen leaves the app: no splash is left behind it.
        driver.current.onBackPressed()
        driver.run(100)
        assertTrue(runCatching { driver.current }.isFailure)
    }
}
