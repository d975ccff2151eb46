package com.bralevex.library.activity.view.progress.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ItemOnlineRewardLayoutBinding
import com.bralevex.library.activity.databinding.OnlineProgressLayoutBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.entity.ActivityTarget
import com.bralevex.library.activity.ui.BindingAdapter

/**
 * An online-time campaign: today's hours online on the bar of hour targets, and the reward of each
 * target (framed once reached).
 */
class OnlineProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: OnlineProgressLayoutBinding =
        OnlineProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = RewardAdapter()

    init {
        binding.onlineRewardList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.onlineRewardList.adapter = adapter
    }

    fun setData(info: ActivityInfo) {
        val hours = ActivityRules.value(info)
        val targets = info.targets.orEmpty().sortedBy { it.target }
        binding.onlineProgress.setProgress(hours, targets.map { it.target })
        adapter.hours = hours
        adapter.setList(targets)
    }

    private class RewardAdapter :
        BindingAdapter<ActivityTarget, ItemOnlineRewardLayoutBinding>(R.layout.item_online_reward_layout) {

        var hours = 0.0

        override fun bind(binding: ItemOnlineRewardLayoutBinding, item: ActivityTarget) {
            binding.onlineHours.text = "在线${ActivityRules.number(item.target)}小时"
            binding.onlineReward.text = ActivityRules.money(item.reward)
            binding.root.setBackgroundResource(
                if (hours >= item.target) R.drawable.activity_bg_chip_reached else R.drawable.activity_bg_chip
            )
        }
    }
}
