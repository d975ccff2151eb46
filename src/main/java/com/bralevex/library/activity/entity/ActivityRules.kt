/*
 * The rules the campaign screens show: a campaign's state from its period, the figure its targets
 * are measured against, the target reached and the next one, the cancel rate, the ranking reward
 * and the progress line under a campaign.
 */
package com.bralevex.library.activity.entity

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ActivityRules {

    const val TYPE_ORDER = 1
    const val TYPE_SIGN = 2
    const val TYPE_ONLINE = 3
    const val TYPE_CANCEL_RATE = 4
    const val TYPE_RANK = 5

    const val STATE_NOT_STARTED = 0
    const val STATE_ONGOING = 1
    const val STATE_ENDED = 2

    const val DAY = 86_400_000L

    fun state(a: ActivityInfo, now: Long = System.currentTimeMillis()): Int = when {
        now < a.startTime -> STATE_NOT_STARTED
        now > a.endTime -> STATE_ENDED
        else -> STATE_ONGOING
    }

    fun stateName(state: Int): String = when (state) {
        STATE_NOT_STARTED -> "未开始"
        STATE_ONGOING -> "进行中"
        else -> "已结束"
    }

    fun typeName(type: Int): String = when (type) {
        TYPE_ORDER -> "冲单奖"
        TYPE_SIGN -> "签到奖"
        TYPE_ONLINE -> "在线奖"
        TYPE_CANCEL_RATE -> "低取消率奖"
        TYPE_RANK -> "排行榜"
        else -> "活动"
    }

    fun runsOn(a: ActivityInfo, dayStart: Long): Boolean = a.startTime < dayStart + DAY && a.endTime >= dayStart

    /** The campaigns of a day: running ones first, then those to come, then ended ones; each by start. */
    fun ofDay(list: List<ActivityInfo>, dayStart: Long, now: Long = System.currentTimeMillis()): List<ActivityInfo> {
        val order = mapOf(STATE_ONGOING to 0, STATE_NOT_STARTED to 1, STATE_ENDED to 2)
        return list.filter { runsOn(it, dayStart) }
            .sortedWith(compareBy({ order[state(it, now)] }, { it.startTime }))
    }

    fun signedDays(a: ActivityInfo): Int = a.progress?.signDays?.count { it.signed } ?: 0

    /** Cancelled orders in percent of finished and cancelled ones, to one decimal; 0 without orders. */
    fun cancelRate(finished: Int, cancelled: Int): Double {
        if (finished + cancelled == 0) return 0.0
        return BigDecimal(cancelled * 100.0 / (finished + cancelled)).setScale(1, RoundingMode.HALF_UP).toDouble()
    }

    /** The figure the campaign's targets are measured against. */
    fun value(a: ActivityInfo): Double {
        val p = a.progress ?: ActivityProgress()
        return when (a.activityType) {
            TYPE_SIGN -> signedDays(a).toDouble()
            TYPE_ONLINE -> p.onlineMinutes / 60.0
            TYPE_CANCEL_RATE -> cancelRate(p.finishedOrders, p.cancelledOrders)
            else -> p.finishedOrders.toDouble()
        }
    }

    /** The best target reached; for the cancel rate, a rate at most the target with its orders finished. */
    fun reached(a: ActivityInfo): ActivityTarget? {
        val targets = a.targets ?: return null
        val value = value(a)
        if (a.activityType == TYPE_CANCEL_RATE) {
            val finished = a.progress?.finishedOrders ?: 0
            return targets.filter { value <= it.target && finished >= it.minOrders }.maxByOrNull { amount(it.reward) }
        }
        return targets.filter { value >= it.target }.maxByOrNull { it.target }
    }

    /** The lowest target not reached yet (none for the cancel rate). */
    fun next(a: ActivityInfo): ActivityTarget? {
        if (a.activityType == TYPE_CANCEL_RATE) return null
        val value = value(a)
        return a.targets?.filter { value < it.target }?.minByOrNull { it.target }
    }

    /** How far the figure is towards the highest target, 0 to 1. */
    fun fraction(value: Double, max: Double): Float = if (max <= 0) 0f else (value / max).coerceIn(0.0, 1.0).toFloat()

    fun rankPercent(a: ActivityInfo, rank: Int): Int? = a.rankRewards?.firstOrNull { it.rank == rank }?.percent

    /** A rank's share of the pool; null when the rank has none or the driver's orders don't unlock it. */
    fun rankReward(a: ActivityInfo, rank: Int, orders: Int): BigDecimal? {
        val percent = rankPercent(a, rank) ?: return null
        if (orders < a.minOrders) return null
        return amount(a.jackpot).multiply(BigDecimal(percent)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
    }

    fun amount(money: String?): BigDecimal = money?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    fun money(money: String?): String = money(amount(money))

    fun money(money: BigDecimal): String = "¥" + money.stripTrailingZeros().toPlainString()

    /** A figure to one decimal without trailing zeros. */
    fun number(value: Double): String =
        BigDecimal(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    fun period(a: ActivityInfo): String {
        val format = SimpleDateFormat("MM.dd HH:mm", Locale.CHINA)
        return format.format(Date(a.startTime)) + " - " + format.format(Date(a.endTime))
    }

    /** The line under a campaign: where the driver stands and what the next target brings. */
    fun progressDesc(a: ActivityInfo, now: Long = System.currentTimeMillis()): String {
        val state = state(a, now)
        if (state == STATE_NOT_STARTED) {
            return "活动未开始，" + SimpleDateFormat("M月d日", Locale.CHINA).format(Date(a.startTime)) + "开始"
        }
        val p = a.progress ?: ActivityProgress()
        if (a.activityType == TYPE_RANK) {
            val rank = p.rank ?: return "暂无排名"
            val reward = rankReward(a, rank, p.finishedOrders)
            val head = if (state == STATE_ENDED) "活动已结束，最终排名第${rank}名" else "当前排名第${rank}名"
            return head + when {
                reward != null -> if (state == STATE_ENDED) "，获得${money(reward)}" else "，预计可得${money(reward)}"
                p.finishedOrders < a.minOrders && state == STATE_ONGOING -> "，再完成${a.minOrders - p.finishedOrders}单解锁奖励"
                else -> ""
            }
        }
        val reached = reached(a)
        if (state == STATE_ENDED) {
            return "活动已结束，" + if (reached != null) "获得奖励${money(reached.reward)}" else "未达到奖励条件"
        }
        val value = value(a)
        val next = next(a)
        return when (a.activityType) {
            TYPE_CANCEL_RATE -> {
                val need = a.targets?.minOfOrNull { it.minOrders } ?: 0
                "已完成${p.finishedOrders}单，取消率${number(value)}%" + when {
                    reached != null -> "，可得${money(reached.reward)}"
                    p.finishedOrders < need -> "，再完成${need - p.finishedOrders}单可参与"
                    else -> "，未达到取消率要求"
                }
            }
            else -> {
                val (done, unit, more) = when (a.activityType) {
                    TYPE_SIGN -> Triple("已签到${number(value)}天", "天", "再签到")
                    TYPE_ONLINE -> Triple("今日在线${number(value)}小时", "小时", "再在线")
                    else -> Triple("已完成${number(value)}单", "单", "再完成")
                }
                done + (if (reached != null) "，已得${money(reached.reward)}" else "") + when {
                    next != null -> "，$more${number(next.target - value)}${unit}可得${money(next.reward)}"
                    reached != null -> "，已达最高奖励"
                    else -> ""
                }
            }
        }
    }
}
