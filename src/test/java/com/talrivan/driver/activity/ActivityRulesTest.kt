package com.talrivan.driver.activity

import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityProgress
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.entity.ActivityTarget
import com.bralevex.library.activity.entity.RankReward
import com.bralevex.library.activity.entity.SignDay
import com.bralevex.library.activity.ui.map.FenceMapActivity
import com.torsavio.library.map.entity.LatLon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ActivityRulesTest {

    private val day = ActivityRules.DAY

    private fun campaign(type: Int, vararg targets: ActivityTarget, progress: ActivityProgress = ActivityProgress()) =
        ActivityInfo(activityType = type, startTime = 10 * day, endTime = 17 * day - 1, targets = targets.toList(), progress = progress)

    @Test
    fun stateFollowsThePeriodInclusive() {
        val a = campaign(ActivityRules.TYPE_ORDER)
        assertEquals(ActivityRules.STATE_NOT_STARTED, ActivityRules.state(a, 10 * day - 1))
        assertEquals(ActivityRules.STATE_ONGOING, ActivityRules.state(a, 10 * day))
        assertEquals(ActivityRules.STATE_ONGOING, ActivityRules.state(a, 17 * day - 1))
        assertEquals(ActivityRules.STATE_ENDED, ActivityRules.state(a, 17 * day))
    }

    @Test
    fun aDayListsItsCampaignsRunningThenComingThenEnded() {
        val ended = ActivityInfo(activityId = "ended", startTime = 0, endTime = 12 * day + 5)
        val coming = ActivityInfo(activityId = "coming", startTime = 12 * day + 20, endTime = 20 * day)
        val running = ActivityInfo(activityId = "running", startTime = 11 * day, endTime = 14 * day)
        val other = ActivityInfo(activityId = "other", startTime = 13 * day, endTime = 14 * day)
        val list = ActivityRules.ofDay(listOf(ended, coming, running, other), 12 * day, now = 12 * day + 10)
        assertEquals(listOf("running", "coming", "ended"), list.map { it.activityId })
    }

    @Test
    fun orderTargetsGiveTheRewardReachedAndTheNext() {
        val targets = arrayOf(ActivityTarget(2.0, "20.00"), ActivityTarget(5.0, "60.00"), ActivityTarget(10.0, "150.00"))
        val none = campaign(ActivityRules.TYPE_ORDER, *targets, progress = ActivityProgress(finishedOrders = 1))
        assertNull(ActivityRules.reached(none))
        assertEquals("已完成1单，再完成1单可得¥20", ActivityRules.progressDesc(none, 12 * day))
        val two = campaign(ActivityRules.TYPE_ORDER, *targets, progress = ActivityProgress(finishedOrders = 2))
        assertEquals("已完成2单，已得¥20，再完成3单可得¥60", ActivityRules.progressDesc(two, 12 * day))
        val all = campaign(ActivityRules.TYPE_ORDER, *targets, progress = ActivityProgress(finishedOrders = 12))
        assertEquals("已完成12单，已得¥150，已达最高奖励", ActivityRules.progressDesc(all, 12 * day))
        assertEquals("活动已结束，获得奖励¥150", ActivityRules.progressDesc(all, 20 * day))
        assertEquals(0.5f, ActivityRules.fraction(5.0, 10.0))
    }

    @Test
    fun signAndOnlineCountDaysAndHours() {
        val days = listOf(SignDay("d1", true), SignDay("d2", false), SignDay("d3", true))
        val sign = campaign(ActivityRules.TYPE_SIGN, ActivityTarget(3.0, "15"), progress = ActivityProgress(signDays = days))
        assertEquals("已签到2天，再签到1天可得¥15", ActivityRules.progressDesc(sign, 12 * day))
        val online = campaign(ActivityRules.TYPE_ONLINE, ActivityTarget(2.0, "10"), progress = ActivityProgress(onlineMinutes = 90))
        assertEquals("今日在线1.5小时，再在线0.5小时可得¥10", ActivityRules.progressDesc(online, 12 * day))
    }

    @Test
    fun cancelRateNeedsTheOrdersAndAtMostTheRate() {
        assertEquals(0.0, ActivityRules.cancelRate(0, 0), 0.0)
        assertEquals(33.3, ActivityRules.cancelRate(2, 1), 0.0)
        val targets = arrayOf(ActivityTarget(10.0, "20", 2), ActivityTarget(5.0, "40", 2))
        val best = campaign(ActivityRules.TYPE_CANCEL_RATE, *targets, progress = ActivityProgress(finishedOrders = 19, cancelledOrders = 1))
        assertEquals("40", ActivityRules.reached(best)!!.reward)
        val lower = campaign(ActivityRules.TYPE_CANCEL_RATE, *targets, progress = ActivityProgress(finishedOrders = 11, cancelledOrders = 1))
        assertEquals("已完成11单，取消率8.3%，可得¥20", ActivityRules.progressDesc(lower, 12 * day))
        val few = campaign(ActivityRules.TYPE_CANCEL_RATE, *targets, progress = ActivityProgress(finishedOrders = 1))
        assertEquals("已完成1单，取消率0%，再完成1单可参与", ActivityRules.progressDesc(few, 12 * day))
        val many = campaign(ActivityRules.TYPE_CANCEL_RATE, *targets, progress = ActivityProgress(finishedOrders = 4, cancelledOrders = 1))
        assertEquals("已完成4单，取消率20%，未达到取消率要求", ActivityRules.progressDesc(many, 12 * day))
    }

    @Test
    fun rankRewardIsTheRanksShareOnceUnlocked() {
        val rank = ActivityInfo(activityType = ActivityRules.TYPE_RANK, jackpot = "1000.00", minOrders = 2,
            rankRewards = listOf(RankReward(1, 30), RankReward(8, 5)))
        assertEquals("¥300", ActivityRules.money(ActivityRules.rankReward(rank, 1, 18)!!))
        assertEquals("¥50", ActivityRules.money(ActivityRules.rankReward(rank, 8, 2)!!))
        assertNull(ActivityRules.rankReward(rank, 8, 1))
        assertNull(ActivityRules.rankReward(rank, 11, 9))
    }

    @Test
    fun aPointIsInsideAFenceOnlyWithinItsEdges() {
        val square = listOf(LatLon(30.278, 120.160), LatLon(30.278, 120.168), LatLon(30.271, 120.168), LatLon(30.271, 120.160))
        assertTrue(FenceMapActivity.contains(square, LatLon(30.275, 120.165)))
        assertFalse(FenceMapActivity.contains(square, LatLon(30.280, 120.165)))
        assertFalse(FenceMapActivity.contains(square, LatLon(30.275, 120.170)))
    }
}
