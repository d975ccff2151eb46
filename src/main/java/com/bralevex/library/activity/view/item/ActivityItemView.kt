package com.bralevex.library.activity.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bralevex.library.activity.databinding.ActivityItemViewBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dmap.api.click

/**
 * A campaign: title and type, period, description, the driver's progress in the view of its type
 * and the line saying where the driver stands. While it runs, 去接单 takes the driver to the home
 * screen to take orders.
 */
class ActivityItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: ActivityItemViewBinding =
        ActivityItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.activityOrder.click { JumpUtil.gotoMainActivity() }
    }

    fun setData(info: ActivityInfo, now: Long = System.currentTimeMillis()) {
        binding.activityTitle.text = info.activityName
        binding.activityType.text = ActivityRules.typeName(info.activityType)
        binding.activityDate.text = ActivityRules.period(info)
        binding.activityDesc.text = info.activityDesc
        binding.activityDesc.visibility = if (info.activityDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
        val type = info.activityType
        binding.activityJackpotProgress.visibility = visibleIf(type == ActivityRules.TYPE_ORDER)
        binding.activitySignProgressBar.visibility = visibleIf(type == ActivityRules.TYPE_SIGN)
        binding.activityOnlineProgress.visibility = visibleIf(type == ActivityRules.TYPE_ONLINE)
        binding.activityCancelProgress.visibility = visibleIf(type == ActivityRules.TYPE_CANCEL_RATE)
        when (type) {
            ActivityRules.TYPE_ORDER -> binding.activityJackpotProgress.setData(info)
            ActivityRules.TYPE_SIGN -> binding.activitySignProgressBar.setData(info)
            ActivityRules.TYPE_ONLINE -> binding.activityOnlineProgress.setData(info)
            ActivityRules.TYPE_CANCEL_RATE -> binding.activityCancelProgress.setData(info)
        }
        binding.activityProgressDesc.text = ActivityRules.progressDesc(info, now)
        binding.activityOrder.visibility = visibleIf(ActivityRules.state(info, now) == ActivityRules.STATE_ONGOING)
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
