package com.talrivan.driver.person

import android.Manifest
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.login.InputMobileActivity
import com.dorrenor.demo.personmodule.R
import com.dorrenor.demo.personmodule.SelfTestActivity
import com.dorrenor.demo.personmodule.SettingActivity
import com.dorrenor.demo.personmodule.view.SelfTestTabLayout
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The rules the person screens rest on: the logout dialog's two choices and the self-test outcomes. */
@RunWith(RobolectricTestRunner::class)
class PersonRulesTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    private fun askToLogOut(): AlertDialog {
        driver.openPersonCentre(backend).tapListRow("设置")
        assertTrue(driver.runUntil { driver.current is SettingActivity })
        driver.tap(R.id.btn_log_out)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun confirmingTheLogoutEndsOnThePhoneNumberScreen() {
        askToLogOut().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(driver.runUntil { driver.current is InputMobileActivity })
        assertFalse(UserCacheModel.instance.isLoggedIn())
    }

    @Test
    fun cancellingTheLogoutLogsNobodyOut() {
        askToLogOut().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        driver.run(500)
        assertTrue(driver.current is SettingActivity)
        assertTrue(UserCacheModel.instance.isLoggedIn())
    }

    private fun runSelfTest() {
        driver.tapListRow("听单检测")
        assertTrue(driver.runUntil { driver.current is SelfTestActivity })
        assertTrue(driver.waitFor { driver.current.findViewById<TextView>(R.id.tv_test_status).text == "检测完成" })
    }

    private fun status(id: Int) = driver.current.findViewById<SelfTestTabLayout>(id).status

    private fun shown(id: Int) = driver.current.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aSelfTestOfflineWithoutLocationShowsTheirFixes() {
        driver.openPersonCentre(backend)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        runSelfTest()
        assertEquals(SelfTestTabLayout.STATUS_SUCCESS, status(R.id.ll_network_connection))
        assertEquals(SelfTestTabLayout.STATUS_CLICK_VIEW, status(R.id.ll_location_server))
        assertEquals(SelfTestTabLayout.STATUS_SUCCESS, status(R.id.ll_account_status))
        assertEquals(SelfTestTabLayout.STATUS_CLICK_VIEW, status(R.id.ll_work_status))
        assertTrue(shown(R.id.loginTabResultContainer) && shown(R.id.loginTabResultLocation) && shown(R.id.loginTabResultWork))
        assertFalse(shown(R.id.loginTabResultNet) || shown(R.id.loginTabResultAccount))
    }

    @Test
    fun aSelfTestOnlineWithLocationPassesEveryTab() {
        driver.openPersonCentre(backend)
        val online = URL(backend.server.baseUrl + "driver/work/start?dispatch=true&autoOnline=false").openConnection() as HttpURLConnection
        online.requestMethod = "POST"
        online.setRequestProperty("token", UserCacheModel.instance.user.token)
        assertEquals(200, online.responseCode)
        runSelfTest()
        listOf(R.id.ll_network_connection, R.id.ll_location_server, R.id.ll_account_status, R.id.ll_work_status)
            .forEach { assertEquals(SelfTestTabLayout.STATUS_SUCCESS, status(it)) }
        assertTrue(shown(R.id.loginTabContainer))
        assertFalse(shown(R.id.loginTabResultContainer))
    }
}
