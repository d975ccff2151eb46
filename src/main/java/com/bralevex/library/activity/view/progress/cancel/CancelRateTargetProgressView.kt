package com.bralevex.library.activity.view.progress.cancel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.CancelRateTargetAndRewardProgressLayoutBinding
import com.bralevex.library.activity.databinding.ItemCancelRateTargetLayoutBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.entity.ActivityTarget
import com.bralevex.library.activity.ui.BindingAdapter

/**
 * A cancel-rate campaign: its tiers (highest allowed rate, orders needed, reward; the tier reached
 * framed) and the driver's rate on the rate scale.
 */
class CancelRateTargetProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: CancelRateTargetAndRewardProgressLayoutBinding

    private val adapter = RateAdapter()

    init {
        orientation = VERTICAL
        binding = CancelRateTargetAndRewardProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rateList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rateList.adapter = adapter
    }

    fun setData(info: ActivityInfo) {
        val targets = info.targets.orEmpty().sortedByDescending { it.target }
        adapter.reached = ActivityRules.reached(info)
        adapter.setList(targets)
        binding.progress.setRate(ActivityRules.value(info), targets.map { it.target })
    }

    private class RateAdapter :
        BindingAdapter<ActivityTarget, ItemCancelRateTargetLayoutBinding>(R.layout.item_cancel_rate_target_layout) {

        var reached: ActivityTarget? = null

        override fun bind(binding: ItemCancelRateTargetLayoutBinding, item: ActivityTarget) {
            binding.rateTarget.text = "取消率≤${ActivityRules.number(item.target)}%\n满${item.minOrders}单"
            binding.rateReward.text = ActivityRules.money(item.reward)
            binding.root.setBackgroundResource(
                if (item === reached) R.drawable.activity_bg_chip_reached else R.drawable.activity_bg_chip
            )
        }
    }
}
