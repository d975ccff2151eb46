/*
 * What the backend answers for campaigns, rankings and points. Times are in ms; money is in yuan.
 */
package com.bralevex.library.activity.entity

class ActivityInfo(
    var activityId: String? = null,
    var activityName: String? = null,
    /** One of the TYPE_ constants of ActivityRules. */
    var activityType: Int = 0,
    var activityDesc: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var cities: List<String>? = null,
    var orderProviders: List<String>? = null,
    var timeSlots: List<String>? = null,
    var requires: List<String>? = null,
    var fences: List<Fence>? = null,
    /** Orders, signed days, online hours or the highest cancel rate in percent, by type. */
    var targets: List<ActivityTarget>? = null,
    /** Sign: orders a day that count as signed; rank: orders that unlock a ranking reward. */
    var minOrders: Int = 0,
    /** The rank campaign's pool. */
    var jackpot: String? = null,
    var rankRewards: List<RankReward>? = null,
    var progress: ActivityProgress? = null
)

class ActivityTarget(
    var target: Double = 0.0,
    var reward: String? = null,
    /** Cancel rate: the finished orders needed besides the rate. */
    var minOrders: Int = 0
)

class RankReward(var rank: Int = 0, var percent: Int = 0)

class Fence(
    var fenceId: String? = null,
    var fenceName: String? = null,
    var points: List<FencePoint>? = null
)

class FencePoint(var lat: Double = 0.0, var lng: Double = 0.0)

/** The driver's figures in the campaign's period (online minutes: today's). */
class ActivityProgress(
    var finishedOrders: Int = 0,
    var cancelledOrders: Int = 0,
    var onlineMinutes: Int = 0,
    var signDays: List<SignDay>? = null,
    var rank: Int? = null
)

class SignDay(var day: String? = null, var signed: Boolean = false)

class RankInfo(
    var activity: ActivityInfo? = null,
    var list: List<RankItem>? = null,
    var mine: RankItem? = null
)

class RankItem(
    var rank: Int = 0,
    var name: String? = null,
    var orders: Int = 0,
    var self: Boolean = false
)

class IntegralSummary(
    var total: Int = 0,
    var mallUrl: String? = null,
    var tasks: List<IntegralTask>? = null
)

class IntegralTask(
    var taskId: String? = null,
    var title: String? = null,
    var desc: String? = null,
    var integral: Int = 0,
    var target: Int = 0,
    var current: Int = 0,
    /** 0 not done, 1 done and not claimed, 2 claimed today. */
    var status: Int = 0
)

class IntegralTotal(var total: Int = 0)

class IntegralRecord(
    var title: String? = null,
    var integral: Int = 0,
    var time: Long = 0
)

class IntegralRecordPage(
    var list: List<IntegralRecord>? = null,
    var total: Int = 0
)
