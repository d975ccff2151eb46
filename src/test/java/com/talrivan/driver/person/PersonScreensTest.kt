package com.talrivan.driver.person

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.bralevex.library.util.storage.SPUtil
import com.dorrenor.demo.personmodule.AboutUsActivity
import com.dorrenor.demo.personmodule.AccountActivity
import com.dorrenor.demo.personmodule.CarInfoActivity
import com.dorrenor.demo.personmodule.NavigateSettingActivity
import com.dorrenor.demo.personmodule.PersonalCenterActivity
import com.dorrenor.demo.personmodule.PersonalInfoActivity
import com.dorrenor.demo.personmodule.R
import com.dorrenor.demo.personmodule.SettingActivity
import com.dorrenor.demo.personmodule.UserDataAuditStatusActivity
import com.dorrenor.module.personmodule.ModeSettingActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.config.NavSettingConfig
import com.torsavio.module.basecommon.config.NavType
import com.torsavio.module.business.webview.WebViewActivity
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
import org.robolectric.shadows.ShadowToast

/** One test a job of the person centre, settings and account screens, logged in through the app. */
@RunWith(RobolectricTestRunner::class)
class PersonScreensTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    private fun openSettings() {
        driver.openPersonCentre(backend).tapListRow("设置")
        assertTrue(driver.runUntil { driver.current is SettingActivity })
    }

    @Test
    fun personCentreShowsTheDriverAndItsAuditAndOpensItsPages() {
        driver.openPersonCentre(backend)
        assertTrue(driver.waitFor { driver.texts().containsAll(listOf("王师傅", "浙A12345", "资料已完善")) })
        driver.tapListRow("听单检测")
        assertTrue(driver.runUntil { driver.current is com.dorrenor.demo.personmodule.SelfTestActivity })
    }

    @Test
    fun accountShowsThePersonalAndTheCarInformation() {
        openSettings()
        driver.tap(R.id.ll_account_security)
        assertTrue(driver.runUntil { driver.current is AccountActivity })
        driver.tap(R.id.ll_personal_information)
        assertTrue(driver.waitFor { driver.current is PersonalInfoActivity && driver.texts().containsAll(listOf("330102198001011234", "身份证", "驾驶证")) })
        driver.current.finish()
        driver.tap(R.id.ll_car_information)
        assertTrue(driver.waitFor { driver.current is CarInfoActivity && driver.texts().containsAll(listOf("舒适型", "纯电动", "比亚迪 秦", "行驶证")) })
    }

    @Test
    fun aboutShowsTheBuildSuffixAfterFiveQuickTapsAndOpensAgreementAndUpdate() {
        openSettings()
        driver.tap(R.id.ll_about)
        assertTrue(driver.runUntil { driver.current is AboutUsActivity })
        val version = driver.current.findViewById<TextView>(R.id.tv_version)
        repeat(4) { driver.tap(R.id.tv_version) }
        assertFalse(version.text.contains("_930_"))
        driver.tap(R.id.tv_version)
        assertTrue(version.text.contains("_930_"))

        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        driver.tap(R.id.ll_check_version)
        assertTrue(driver.waitFor { driver.dialogTexts().any { it.contains("修复已知问题") } })
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }

        driver.tap(R.id.ll_service_agreement)
        assertTrue(driver.runUntil { driver.current is WebViewActivity })
        assertEquals(backend.server.baseUrl + "app-agreement/user/index.html", driver.current.intent.getStringExtra("r_url"))
    }

    @Test
    fun navigationSettingsKeepAnInstalledAppAndRefuseAMissingOne() {
        openSettings()
        driver.tap(R.id.ll_nav_setting)
        assertTrue(driver.runUntil { driver.current is NavigateSettingActivity })
        assertEquals(0, SPUtil.getInt("n_s", 1))
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply {
                packageName = "com.autonavi.minimap"
                applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap" }
            })

        driver.current.findViewById<com.torsavio.module.basecommon.viewgroup.tab.SettingTabLayout>(R.id.ll_choose_navigate)
            .findViewById<TextView>(R.id.tv_sub_title).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(R.id.dialog_parent).getChildAt(0) as ListView
        list.performItemClick(null, 2, 2)
        driver.run(200)
        assertTrue(driver.dialogTexts().contains(driver.current.getString(R.string.str_map_application_uninstalled)))
        list.performItemClick(null, 1, 1)
        driver.current.findViewById<SwitchMaterial>(R.id.auto_nav_switch).isChecked = true
        driver.current.finish()
        driver.run(300)
        val saved = SPUtil.getObject("nav_setting_config", NavSettingConfig::class.java)!!
        assertEquals(NavType.GAODE, saved.navType)
        assertTrue(saved.isAutoOpenNavigation)
    }

    @Test
    fun completedAuditOpensItsStatusAndTheAccount() {
        // The screen's "already showing" flag is static; a screen an earlier test left open in this
        // process would keep it set.
        UserDataAuditStatusActivity::class.java.getDeclaredField("resumed").apply { isAccessible = true }.set(null, false)
        driver.openPersonCentre(backend)
        assertTrue(driver.waitFor { driver.texts().contains("资料已完善") })
        driver.current.findViewById<android.view.View>(R.id.user_info).performClick()
        assertTrue(driver.runUntil { driver.current is UserDataAuditStatusActivity })
        assertTrue(driver.texts().containsAll(listOf("资料已完善", "查看资料")))
        driver.tap(R.id.check_info)
        assertTrue(driver.runUntil { driver.current is AccountActivity })
    }

    @Test
    fun orderTakingModeIsKeptByTheServer() {
        driver.openPersonCentre(backend).tapListRow("听单模式")
        assertTrue(driver.runUntil { driver.current is ModeSettingActivity })
        assertTrue(driver.waitFor { driver.current.findViewById<RadioButton>(R.id.rb_mode_all).isChecked })
        driver.tap(R.id.rb_mode_reservation)
        assertTrue(driver.waitFor { ShadowToast.getTextOfLatestToast() == "听单模式已设置" })

        driver.current.finish()
        assertTrue(driver.runUntil { driver.current is PersonalCenterActivity })
        driver.tapListRow("听单模式")
        assertTrue(driver.waitFor {
            driver.current is ModeSettingActivity && driver.current.findViewById<RadioButton>(R.id.rb_mode_reservation).isChecked
        })
    }
}
