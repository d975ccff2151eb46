package com.bralevex.library.activity.ui

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules

/**
 * Opens the campaign screens; each takes the campaign's id as the extra [EXTRA_ACTIVITY_ID].
 */
object ActivityRouter {

    const val PATH_LIST = "/activity/list"
    const val PATH_DETAIL = "/activity/detail"
    const val PATH_RANK = "/activity/rank"
    const val PATH_FENCES = "/map/fences"
    const val PATH_MY_INTEGRAL = "/my/integral"
    const val PATH_INTEGRAL_DETAILS = "/integral/details"

    const val EXTRA_ACTIVITY_ID = "activityId"

    /** A ranking campaign opens its ranking, any other its detail. */
    fun openActivity(context: Context, info: ActivityInfo) {
        val path = if (info.activityType == ActivityRules.TYPE_RANK) PATH_RANK else PATH_DETAIL
        ARouter.getInstance().build(path).withString(EXTRA_ACTIVITY_ID, info.activityId).navigation(context)
    }

    fun openFences(context: Context, activityId: String?) {
        ARouter.getInstance().build(PATH_FENCES).withString(EXTRA_ACTIVITY_ID, activityId).navigation(context)
    }
}
