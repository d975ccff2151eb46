package com.bralevex.library.activity.view.progress.jackpot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bralevex.library.activity.databinding.JackpotProgressLayoutBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules

/**
 * An order campaign: finished orders on the bar of order targets and their rewards, and the
 * campaign's pool when it has one.
 */
class JackpotProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: JackpotProgressLayoutBinding =
        JackpotProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(info: ActivityInfo) {
        binding.jackpotTotal.visibility = if (info.jackpot.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.jackpotTotal.text = "奖池 " + ActivityRules.money(info.jackpot)
        binding.targetAndRewardProgress.setData(ActivityRules.value(info), info.targets.orEmpty(), "单")
    }
}
