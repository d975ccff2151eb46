package com.talrivan.driver.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.activity.R
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.tianpeng.ui.IntegralDetailsListActivity
import com.bralevex.library.activity.tianpeng.ui.MyIntegralActivity
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.activity.ui.detail.ActivityDetailActivity
import com.bralevex.library.activity.ui.list.ActivityListActivity
import com.bralevex.library.activity.ui.list.view.DateSelectView
import com.bralevex.library.activity.ui.map.FenceMapActivity
import com.bralevex.library.activity.ui.rank.ActivityRankActivity
import com.talrivan.driver.person.openPersonCentre
import com.talrivan.driver.AppDriver
import com.talrivan.driver.Backend
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The campaign and points screens of 王师傅 against the stand-in. The progress a screen shows is
 * the rule (ActivityRulesTest) applied to the figures the backend computed from the driver's
 * orders. A tall screen keeps every campaign of a day in view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ActivityScreensTest {
    @get:Rule
    val backend = Backend()

    private val driver = AppDriver()

    @Test
    fun listShowsEachDaysCampaignsByState() {
        val screen = driver.loginAs(backend).open<ActivityListActivity>(ActivityRouter.PATH_LIST)
        val order = campaign("A1001")
        // The two orders the seed driver finished today count.
        assertTrue(order.progress!!.finishedOrders >= 2)
        assertTrue(driver.shows("早晚高峰冲单奖", "连续出车签到奖", "低取消率奖励", "进行中", ActivityRules.progressDesc(order)))
        val dates = screen.findViewById<DateSelectView>(R.id.dateSelectView)
        // Two days on: a campaign still to come.
        dates.select(5, true)
        assertTrue(driver.shows("周末出行冲单奖", "未开始"))
        // Three days ago: one that has ended.
        dates.select(0, true)
        assertTrue(driver.shows("节前冲单奖", "已结束", ActivityRules.progressDesc(campaign("A1006"))))
    }

    @Test
    fun detailShowsRulesTargetsAndProgress() {
        driver.loginAs(backend).open<ActivityListActivity>(ActivityRouter.PATH_LIST)
        assertTrue(driver.shows("连续出车签到奖"))
        driver.tapItem("连续出车签到奖")
        assertTrue(driver.runUntil { driver.current is ActivityDetailActivity })
        val sign = campaign("A1002")
        assertEquals(1, sign.progress!!.signDays!!.size)
        assertTrue(driver.shows(ActivityRules.progressDesc(sign), "累计签到3天", "¥50", "杭州市、宁波市", "每天完成至少1单即签到一天，累计签到天数达标即得奖励。"))
        driver.open<ActivityDetailActivity>(ActivityRouter.PATH_DETAIL, "A1004")
        assertTrue(driver.shows(ActivityRules.progressDesc(campaign("A1004")), "满2单且取消率≤5%", "平台自营订单、合作渠道订单"))
    }

    @Test
    fun rankShowsThePodiumAndTheDriversPlace() {
        // The person centre's 排行榜 names no campaign: the running ranking campaign shows.
        driver.openPersonCentre(backend).layOut().findViewById<RecyclerView>(R.id.rvActivities)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(driver.runUntil { driver.current is ActivityRankActivity })
        val rank = api().getActivityRank("A1005").subscribeOn(Schedulers.io()).blockingFirst().data!!
        val mine = rank.mine!!
        val reward = ActivityRules.rankReward(rank.activity!!, mine.rank, mine.orders)!!
        assertTrue(mine.rank > 3)
        assertTrue(driver.shows("张师傅", "¥300", "当前排名第${mine.rank}名，完成${mine.orders}单",
            "已解锁，预计可得${ActivityRules.money(reward)}", "王师傅（我）"))
    }

    @Test
    fun fenceMapDrawsTheCampaignsFences() {
        driver.loginAs(backend).open<ActivityDetailActivity>(ActivityRouter.PATH_DETAIL, "A1001")
        assertTrue(driver.shows("武林广场、城东火车站"))
        driver.current.findViewById<View>(R.id.openMap).performClick()
        assertTrue(driver.runUntil { driver.current is FenceMapActivity })
        assertTrue(driver.shows("活动区域：武林广场、城东火车站"))
        val map = driver.current as FenceMapActivity
        assertEquals(listOf("武林广场", "城东火车站"), map.polygons.keys.map { it.fenceName })
        assertTrue(map.polygons.values.all { it != null })
    }

    @Test
    fun pointsTaskIsClaimedOnceAndShowsInTheHistory() {
        val screen = driver.loginAs(backend).open<MyIntegralActivity>(ActivityRouter.PATH_MY_INTEGRAL)
        val total = screen.findViewById<TextView>(R.id.total_integral)
        assertTrue(driver.runUntil { total.text.toString() == "190" })
        assertTrue(driver.shows("每日首单", "领取"))
        lists(screen.window.decorView).first().getChildAt(0).findViewById<TextView>(R.id.taskButton).performClick()
        assertTrue(driver.runUntil { total.text.toString() == "200" })
        assertTrue(driver.shows("已领取"))
        assertTrue(backend.server.getLog().contains("[integral] D1001 +10 每日首单"))
        screen.findViewById<View>(R.id.integral_details).performClick()
        assertTrue(driver.runUntil { driver.current is IntegralDetailsListActivity })
        assertTrue(driver.shows("每日首单", "+10", "积分兑换-洗车券", "-50"))
    }
}
