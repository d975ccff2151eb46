package com.talrivan.driver.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.appupdate.AppUpdate
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.covid.CommitmentActivity
import com.bralevex.library.order.report.ReportListActivity
import com.dorrenor.ordermodule.accident.AccidentListAct
import com.bralevex.library.login.InputMobileActivity
import com.dorrenor.demo.personmodule.PersonalCenterActivity
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.TodaySummary
import com.torsavio.module.basecommon.service.ServiceEventHolder
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.CheckIgnoreBatteryActivity
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.ui.MessagesActivity
import com.torsavio.module.business.ui.activity.AdvertisementActivity
import com.torsavio.module.business.ui.activity.SecureProtocolActivity
import com.torsavio.module.business.ui.activity.VideoFullScreenActivity
import com.torsavio.module.business.ui.dialog.AdvertisementsDialog
import com.torsavio.module.business.ui.dialog.GrantPermissionDialog
import com.torsavio.module.business.ui.dialog.VideoDialog
import com.torsavio.module.business.ui.fragments.HomePageMsgFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import com.torsavio.module.business.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.dorrenor.widget.R as WidgetR

/** One test a job of the home screen and the app shell, through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    private fun home(phone: String = DRIVER, settled: Boolean = true): MainActivity {
        prepareDevice(settled)
        return driver.loginToHome(backend, phone)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> listData(screen: android.app.Activity, id: Int): List<T> =
        (screen.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun homeShowsTheDaySummaryTheLatestMessageTheNewsAndTheTools() {
        val main = home()
        assertTrue(driver.waitFor {
            main.findViewById<TextView>(R.id.tv_today_order_count).text == "2" &&
                    listData<EventMessage>(main, R.id.rv_order_news).size == 3 &&
                    listData<QueryToolsResponse>(main, R.id.rv_tools).size == 6
        })
        assertEquals("春节期间服务费减免活动开始，详情见活动页。", main.findViewById<TextView>(R.id.tv_message_content).text.toString())
        // A summary that gives no money yet shows 0.
        main.getTodaySummary(TodaySummary(orderCount = 0))
        assertEquals("0", main.findViewById<TextView>(R.id.tv_today_order_amount).text.toString())
        assertEquals(listOf("订单提醒", "奖励到账", "平台活动"), listData<EventMessage>(main, R.id.rv_order_news).map { it.title })
        assertEquals(listOf("订单列表", "我的钱包", "帮助中心", "防疫承诺", "我的举报", "事故备案"),
            listData<QueryToolsResponse>(main, R.id.rv_tools).map { it.title })
        // A tool opens the screen that its path names.
        for ((title, screen) in listOf("防疫承诺" to CommitmentActivity::class, "我的举报" to ReportListActivity::class, "事故备案" to AccidentListAct::class)) {
            driver.tapListRow(title)
            assertTrue(driver.waitFor { screen.isInstance(driver.current) })
            driver.current.finish()
            assertTrue(driver.waitFor { driver.current === main })
        }
    }

    @Test
    fun startAndStopWorkChangeTheDriversStatusOnTheServer() {
        val main = home()
        assertTrue(driver.waitFor { backend.server.log.any { it.startsWith("[http] GET /driver/work/status") } })
        driver.tap(R.id.fl_work_operate)
        assertTrue(driver.waitFor { main.findViewById<View>(R.id.btn_stop_working).visibility == View.VISIBLE })
        assertEquals("听单中", main.findViewById<TextView>(R.id.tv_work_operate).text.toString())
        assertTrue(backend.server.log.contains("[work] D1001 online"))

        driver.tap(R.id.btn_stop_working)
        val confirm = shownDialogs().filterIsInstance<AlertDialog>().last()
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(driver.waitFor { main.findViewById<View>(R.id.btn_stop_working).visibility == View.GONE })
        assertTrue(backend.server.log.contains("[work] D1001 offline"))
    }

    @Test
    fun theMessageCentreListsTheKindsAndReadingAMessageLowersTheUnreadCount() {
        home()
        driver.tap(R.id.ll_latest_message)
        assertTrue(driver.waitFor { driver.current is MessagesActivity })
        fun systemUnread() = driver.current.findViewById<RecyclerView>(R.id.rv_message_category)
            ?.let { (it.adapter as BaseQuickAdapter<*, *>).data.filterIsInstance<HomePageMsgFragment.MessageKind>() }
            ?.firstOrNull { it.page == MessagesActivity.PAGE_SYSTEM }?.unread
        assertTrue(driver.waitFor { systemUnread() == 3 })

        driver.tapListRow("系统消息")
        assertTrue(driver.waitFor { driver.laidOutTexts().contains("雨天路滑，请减速慢行，注意行车安全。") })
        driver.tapListRow("春节期间服务费减免活动开始，详情见活动页。")
        assertTrue(driver.waitFor { backend.server.log.contains("[http] POST /driver/message/read -> 200") })

        driver.current.onBackPressed()
        assertTrue(driver.waitFor { systemUnread() == 2 })
    }

    @Test
    fun adsShowAsAPopUpAndAsACampaignScreen() {
        home()
        assertTrue(driver.waitFor { shownDialogs().any { it is AdvertisementsDialog } })
        shownDialogs().first { it is AdvertisementsDialog }.findViewById<View>(R.id.iv_advertisement_close).performClick()

        driver.tap(R.id.ll_latest_message)
        assertTrue(driver.waitFor { driver.current is MessagesActivity })
        driver.waitFor { driver.laidOutTexts().contains("活动") }
        driver.tapListRow("活动")
        assertTrue(driver.waitFor { driver.laidOutTexts().contains("新司机冲单奖") })
        driver.tapListRow("新司机冲单奖")
        assertTrue(driver.waitFor { driver.current is AdvertisementActivity })
        assertTrue(driver.texts().contains("新司机冲单奖"))
        driver.tap(R.id.btn_ad_detail)
        assertTrue(driver.waitFor { driver.webUrl() == backend.server.baseUrl + "ads/page1.html" })
        assertEquals("新司机冲单奖", (driver.current as WebViewActivity).toolbar!!.getTitle().toString())
    }

    @Test
    fun aWebToolOpensItsPageAndAnUnsignedDriverSignsTheSafetyAgreementBeforeWork() {
        val main = home(DRIVER_UNSIGNED)
        assertTrue(driver.waitFor { listData<QueryToolsResponse>(main, R.id.rv_tools).size == 6 })
        driver.tapListRow("帮助中心")
        assertTrue(driver.waitFor { driver.webUrl() == backend.server.baseUrl + "app-help/index.html" })
        driver.current.finish()
        driver.run(300)

        driver.tap(R.id.fl_work_operate)
        assertTrue(driver.waitFor { driver.current is SecureProtocolActivity })
        assertTrue(driver.texts().contains("司机安全服务协议"))
        assertFalse(driver.current.findViewById<View>(R.id.btn_protocol_agree).isEnabled)
        driver.current.findViewById<android.widget.CheckBox>(R.id.cb_protocol_agree).isChecked = true
        driver.tap(R.id.btn_protocol_agree)
        assertTrue(driver.waitFor { backend.server.log.contains("[work] D1401 online") })
        assertTrue(backend.server.log.contains("[protocol] D1401 signed SP2024-01"))
    }

    @Test
    fun missingPermissionsArePromptedOnTheHomeScreen() {
        home(settled = false)
        assertTrue(driver.waitFor { driver.current is CheckIgnoreBatteryActivity })
        assertTrue(driver.texts().contains(driver.current.getString(R.string.str_ignore_battery_content)))
        val prompt = shownDialogs().first { it is GrantPermissionDialog }
        assertTrue(prompt.texts().contains(driver.current.getString(R.string.str_grant_permission_title)))
    }

    @Test
    fun thePersonCentreIconAsksTheRouterForThePersonCentre() {
        home()
        driver.tap(WidgetR.id.iv_toolbar_navigation)
        assertTrue(driver.waitFor { driver.current is PersonalCenterActivity })
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedInTheUpdateDialog() {
        // The update state is the process's; an earlier test's check must not count.
        AppUpdate::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        home()
        assertTrue(driver.waitFor { shownDialogs().any { it.texts().contains("1. 首页消息优化\n2. 修复已知问题") } })
        // 立即更新 downloads the package that the version names and hands it to the installer.
        shownDialogs().first { it.texts().contains("立即更新") }.findViewById<View>(R.id.tv_update_now).performClick()
        assertTrue(driver.waitFor { driver.toOtherApps.any { it.action == Intent.ACTION_VIEW } })
        val install = driver.toOtherApps.first { it.action == Intent.ACTION_VIEW }
        assertEquals("content://com.talrivan.driver.appupdate.fileprovider/update/update.apk", install.data.toString())
        assertEquals("update package 1.1.0 (2)\n", File(File(driver.current.cacheDir, "update"), "update.apk").readText())
    }

    @Test
    fun theCommonConfigOfTheServerIsStoredAtStart() {
        home()
        val config = CommonCacheModel.instance.commonConfig
        assertEquals(backend.server.baseUrl + "app-help/index.html", config.helpCenterUrl)
        assertEquals("4000000000", config.supportPhone)
    }

    @Test
    fun aLowMediaVolumeShowsTheTopTip() {
        val main = home()
        val audio = main.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        main.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        assertTrue(driver.waitFor { driver.texts().contains(main.getString(R.string.str_tip_volume_low)) })
        // The tip lies below the title bar, whose buttons stay uncovered.
        val bar = main.findViewById<View>(WidgetR.id.toolbar)
        assertTrue(driver.waitFor { bar.bottom > 0 && main.window.decorView.findViewWithTag<View>("top_tip").top >= bar.bottom })
    }

    @Test
    fun theTrainingVideoPlaysOnceADayAndOpensFullScreen() {
        home()
        assertTrue(driver.waitFor { shownDialogs().any { it is VideoDialog } })
        val video = shownDialogs().first { it is VideoDialog }
        video.findViewById<View>(R.id.video_fullscreen).performClick()
        assertTrue(driver.waitFor { driver.current is VideoFullScreenActivity })
        val fullScreen = driver.current
        driver.tap(R.id.video_small)
        assertTrue(fullScreen.isFinishing)
        assertEquals(MainActivity.RESULT_VIDEO_FULL_SCREEN, shadowOf(fullScreen).resultCode)

        video.findViewById<View>(R.id.video_close).performClick()
        assertFalse(video.isShowing)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertEquals(today, fullScreen.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE).getString("LoginTime", null))
    }

    @Test
    fun anExpiredSessionLogsTheDriverOutToThePhoneScreen() {
        home()
        assertTrue(driver.waitFor { EventBus.getDefault().isRegistered(ServiceEventHolder) })
        EventBus.getDefault().post(TokenExpiredEvent(true))
        assertTrue(driver.waitFor { driver.current is InputMobileActivity })
        assertFalse(UserCacheModel.instance.isLoggedIn())
        assertTrue(ShadowToast.showedToast(driver.current.getString(R.string.str_token_expired)))
    }

    @Test
    fun aPathThatNoRouteKnowsIsReportedToTheDriver() {
        val main = home()
        ARouter.getInstance().build("/nowhere/page").navigation(main)
        assertTrue(driver.waitFor { ShadowToast.showedToast(main.getString(R.string.str_route_lost)) })
    }
}
