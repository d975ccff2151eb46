package com.talrivan.driver.appeal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.detail.ui.AppealDetailActivity
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.bean.UploadAppealParams
import com.bralevex.library.appeal.edit.ui.AppealEditDetailActivity
import com.bralevex.library.appeal.edit.ui.SelectAppealCauseListActivity
import com.bralevex.library.appeal.edit.ui.SelectAppealOrderListActivity
import com.bralevex.library.appeal.list.adapter.AppealOrderListAdapter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.list.ui.AppealOrderDetailActivity
import com.bralevex.library.appeal.list.ui.NewAppealOrderListActivity
import com.bralevex.library.appeal.list.ui.PunishFragment
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView
import com.dmap.api.RouterHelper
import com.google.android.material.tabs.TabLayout
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import com.talrivan.driver.report.loginAs
import com.talrivan.driver.report.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AppealTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    /** Logs in as a user does (phone, then the code the stand-in sent), then opens [path] as the app's links do. */
    private fun loginAndOpen(path: String, extras: Bundle? = null, phone: String = PHONE) {
        driver.loginAs(backend, phone).open(path, extras)
    }

    private fun open(path: String, extras: Bundle? = null) = RouterHelper.navigation(path, driver.current, extras)

    private fun tap(id: Int) {
        driver.current.findViewById<TextView>(id).performClick()
        driver.run(100)
    }

    /** The penalty list, once its first tab has loaded. */
    private fun openedList(): NewAppealOrderListActivity {
        assertTrue(driver.runUntil {
            (driver.current as? NewAppealOrderListActivity)?.fragment1?.let { loaded(it) } == true
        })
        return driver.current as NewAppealOrderListActivity
    }

    private fun loaded(fragment: PunishFragment) =
        (fragment.view?.findViewById<RecyclerView>(R.id.list)?.adapter as? AppealOrderListAdapter)?.data?.isNotEmpty() == true

    /** The row of a penalty list that shows [reason], scrolled into view. */
    private fun row(fragment: PunishFragment, reason: String): android.view.View {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        val position = (list.adapter as AppealOrderListAdapter).data.indexOfFirst { it.punishReason == reason }
        list.scrollToPosition(position)
        driver.run(100)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Hands the result that [done] finished with to [caller], as the system does. */
    private fun returnResult(done: Activity, caller: Activity) {
        assertTrue(driver.runUntil { done.isFinishing })
        shadowOf(caller).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        driver.run(100)
    }

    @Test
    fun theListShowsBothKindsOfPenaltyAndAnExpiredOneSaysSo() {
        loginAndOpen("/appeal/order")
        val screen = openedList()
        assertTrue(driver.texts().containsAll(listOf("账户处罚", "订单处罚")))
        assertEquals("已过期", row(screen.fragment1, "未按规定着装").findViewById<TextView>(R.id.punish_state).text)
        // The list still offers this one, but its time to appeal has run out: the backend answers 1012001.
        row(screen.fragment1, "接单后长时间未移动").findViewById<TextView>(R.id.punish_detail_btn).performClick()
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "该处置已过期，无法申诉" })
        assertEquals("已过期", row(screen.fragment1, "接单后长时间未移动").findViewById<TextView>(R.id.punish_state).text)
        // The second tab lists the order penalties.
        screen.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        assertTrue(driver.runUntil { loaded(screen.fragment2) })
        assertEquals("司机原因取消订单", row(screen.fragment2, "司机原因取消订单").findViewById<TextView>(R.id.punish_cause).text)
        // Turned, the screen is rebuilt from the pages it saved, and the page on show still lists order penalties.
        driver.recreate()
        val shown = {
            (driver.current as NewAppealOrderListActivity).supportFragmentManager.fragments
                .filterIsInstance<PunishFragment>().first { it.userVisibleHint }
        }
        assertTrue(driver.runUntil { loaded(shown()) })
        assertEquals("司机原因取消订单", row(shown(), "司机原因取消订单").findViewById<TextView>(R.id.punish_cause).text)
        // Back on it with the network gone, that page reloads and shows the failure.
        backend.server.stop()
        driver.leaveAndReturn()
        assertTrue(driver.runUntil { !loaded(shown()) })
    }

    @Test
    fun aPenaltyForMissingInformationLeadsToTheInformationAudit() {
        loginAndOpen("/appeal/order")
        val screen = openedList()
        row(screen.fragment1, "驾驶证有效期资料待完善").findViewById<TextView>(R.id.punish_detail_btn).performClick()
        // This driver's information audit is done (not to be completed or refused): its state opens at /person/user.
        assertTrue(driver.runUntil { driver.current.javaClass.name == "com.dorrenor.demo.personmodule.UserDataAuditStatusActivity" })
    }

    @Test
    fun aPenaltyForInformationStillToCompleteOpensTheCompletionPage() {
        // 13800000006 has yet to complete the information (audit 1): the penalty leads to the page that completes it.
        loginAndOpen("/appeal/order", phone = "13800000006")
        val screen = openedList()
        row(screen.fragment1, "车辆照片待重新上传").findViewById<TextView>(R.id.punish_detail_btn).performClick()
        assertTrue(driver.runUntil { driver.current.javaClass.simpleName == "WebViewActivity" })
        assertTrue(driver.current.intent.getStringExtra("r_url")!!.endsWith("/app-register/complete.html"))
    }

    @Test
    fun anOrderPenaltyShowsItsOrdersAndOpensTheAppeal() {
        loginAndOpen("/appeal/order/detail", bundleOf("PARAMS_ID" to "201:1"))
        assertTrue(driver.runUntil { driver.current is AppealOrderDetailActivity && "取消订单罚款" in driver.texts() })
        assertTrue(driver.texts().containsAll(listOf("O2024001", "O2024002", "申诉")))
        tap(R.id.punish_detail_btn)
        assertTrue(driver.runUntil { driver.current is AppealEditDetailActivity && "罚款5.00元" in driver.texts() })
        val edit = driver.current
        val chosen = edit.findViewById<TextView>(R.id.select_order).text.toString()
        // The network is gone, so the trips cannot load; the driver confirms the screen as it is.
        backend.server.stop()
        tap(R.id.select_order)
        assertTrue(driver.runUntil { driver.current is SelectAppealOrderListActivity })
        val trips = driver.current
        tap(R.id.commit_btn)
        returnResult(trips, edit)
        assertEquals(chosen, edit.findViewById<TextView>(R.id.select_order).text.toString())
    }

    @Test
    fun anAppealIsSentWithCauseTripsTextAndAPhoto() {
        loginAndOpen("/appeal/edit", bundleOf("PARAMS_ID" to 201L, "TYPE" to 1))
        assertTrue(driver.runUntil { driver.current is AppealEditDetailActivity && "罚款5.00元" in driver.texts() })
        val edit = driver.current
        tap(R.id.select_cause)
        assertTrue(driver.runUntil { driver.current is SelectAppealCauseListActivity && "乘客要求取消" in driver.texts() })
        val causes = driver.current
        causes.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        returnResult(causes, edit)
        assertEquals("乘客要求取消", edit.findViewById<TextView>(R.id.select_cause).text)

        tap(R.id.select_order)
        assertTrue(driver.runUntil { driver.current is SelectAppealOrderListActivity && "O2024002" in driver.texts() })
        val trips = driver.current
        trips.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.withdrawn_btn).performClick()
        tap(R.id.commit_btn)
        returnResult(trips, edit)
        assertEquals("已选择1个行程", edit.findViewById<TextView>(R.id.select_order).text)

        edit.findViewById<EditText>(R.id.appeal_describe).setText("乘客上车前临时要求取消")
        // Two photos from the gallery: the picker app answers with each photo's file; each is stored
        // under appeal_pic, and the backend serves it back.
        val gallery = edit.findViewById<GalleryCameraView>(R.id.upload_image)
        val pictures = listOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5, 6, 7))
        for ((i, bytes) in pictures.withIndex()) {
            assertTrue(driver.runUntil { gallery.findViewHolderForAdapterPosition(i) != null })
            gallery.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val photo = File(edit.cacheDir, "trip$i.jpg").apply { writeBytes(bytes) }
            shadowOf(edit).receiveResult(Intent(Intent.ACTION_CHOOSER), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            assertTrue(driver.runUntil { gallery.result.size == i + 1 })
        }
        val addresses = gallery.result
        assertTrue(addresses.all { it.startsWith(backend.server.baseUrl + "driver-media/appeal_pic/") })
        assertEquals(pictures.map { it.toList() }, addresses.map { URL(it).readBytes().toList() })

        tap(R.id.commit_btn)
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "申诉已提交" && edit.isFinishing })
        // The backend keeps it: the penalty is now under appeal, with what was sent.
        open("/appeal/detail", bundleOf("PUNISH_ID" to 201L, "TYPE" to 1))
        assertTrue(driver.runUntil { driver.current is AppealDetailActivity && "乘客上车前临时要求取消" in driver.texts() })
        assertTrue(driver.texts().containsAll(listOf("申诉中", "乘客要求取消", "O2024001", "修改申诉")))
        assertEquals(addresses, driver.current.findViewById<GalleryCameraView>(R.id.upload_image).result)
        tap(R.id.reedit_appeal_info)
        assertTrue(driver.runUntil { driver.current is AppealEditDetailActivity &&
                driver.current.findViewById<GalleryCameraView>(R.id.upload_image).result == addresses })
    }

    @Test
    fun anAppealUnderReviewIsShownAndCanBeChanged() {
        loginAndOpen("/appeal/order/detail", bundleOf("PARAMS_ID" to "202:1"))
        assertTrue(driver.runUntil { driver.current is AppealOrderDetailActivity && "申诉详情" in driver.texts() })
        tap(R.id.punish_detail_btn)
        assertTrue(driver.runUntil { driver.current is AppealDetailActivity && "按乘客要求改走高架，乘客可证明" in driver.texts() })
        assertTrue(driver.texts().containsAll(listOf("申诉中", "平台判定有误", "O2024002")))
        tap(R.id.reedit_appeal_info)
        assertTrue(driver.runUntil { driver.current is AppealEditDetailActivity && "平台判定有误" in driver.texts() })
        driver.current.findViewById<EditText>(R.id.appeal_describe).setText("按乘客要求改走高架，有行程录音")
        tap(R.id.commit_btn)
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "申诉已修改" })
        open("/appeal/detail", bundleOf("PUNISH_ID" to 202L, "TYPE" to 1))
        assertTrue(driver.runUntil { driver.current is AppealDetailActivity && "按乘客要求改走高架，有行程录音" in driver.texts() })
    }

    @Test
    fun theIdTypeParameterPicksTheKindOfPenalty() {
        loginAndOpen("/appeal/order/detail", bundleOf("PARAMS_ID" to "101:0"))
        assertTrue(driver.runUntil { driver.current is AppealOrderDetailActivity && "乘客投诉服务态度差" in driver.texts() })
        // 101 is an account penalty: asked for as an order penalty, there is none.
        open("/appeal/order/detail", bundleOf("PARAMS_ID" to "101:1"))
        assertTrue(driver.runUntil { ShadowToast.getTextOfLatestToast() == "处置不存在" })
    }

    @Test
    fun penaltyStatesDecideWhatTheDriverMayDo() {
        assertTrue(PunishDetail(punishState = 0).canAppeal())
        assertFalse(PunishDetail(punishState = -1).canAppeal())
        assertFalse(PunishDetail(punishState = 1, appealState = 1).canAppeal())
        assertEquals(R.color.appeal_state_expired, PunishDetail(punishState = -1).punishStateShowColor)
        assertEquals(R.color.appeal_state_pass, PunishDetail(punishState = 1, appealState = 2).punishStateShowColor)
        val detail = PunishDetail(orderNoList = listOf("A", "B"), appealOrderNoList = listOf("B"))
        assertEquals(listOf("A", "B"), detail.getOrderList(false))
        assertEquals(listOf("B"), detail.getOrderList(true))
    }

    @Test
    fun anAppealWithoutCauseOrTextIsRefusedBeforeSending() {
        val form = UploadAppealParams.Builder().apply { buildPunishId(201); buildAppealType(4) }
        assertNull(form.build())
        assertEquals("请选择申诉原因", ShadowToast.getTextOfLatestToast())
        form.buildAppealCause(AppealCauseBean(1, "乘客要求取消"))
        assertNull(form.build())
        assertEquals("请填写申诉说明", ShadowToast.getTextOfLatestToast())
        form.buildAppealContent("乘客要求取消")
        assertNotNull(form.build())
    }

    companion object {
        /** An approved driver with account and order penalties in seed-appeal.json. */
        const val PHONE = "13800000001"
    }
}
