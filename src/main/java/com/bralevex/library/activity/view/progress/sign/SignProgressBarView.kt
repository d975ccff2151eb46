package com.bralevex.library.activity.view.progress.sign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralevex.library.activity.databinding.ItemSignRewardLayoutBinding
import com.bralevex.library.activity.databinding.SignProgressLayoutBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.view.progress.MarkRows
import com.bralevex.library.activity.view.progress.markColumn

/**
 * A sign-in campaign's days, signed ones marked, with each reward under the day that earns it.
 */
class SignProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: SignProgressLayoutBinding

    private val marks: MarkRows

    init {
        orientation = VERTICAL
        binding = SignProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        marks = MarkRows(binding.signRewordRoot)
    }

    fun setData(info: ActivityInfo) {
        val days = ((info.endTime - info.startTime + 1) / ActivityRules.DAY).toInt().coerceAtLeast(1)
        binding.signProgressBar.setDays(info.progress?.signDays?.map { it.signed } ?: emptyList(), days)
        marks.clear()
        val signed = ActivityRules.signedDays(info)
        for (target in info.targets.orEmpty().sortedBy { it.target }) {
            val column = markColumn(context)
            val mark = ItemSignRewardLayoutBinding.inflate(LayoutInflater.from(context), column, true)
            mark.signReward.text = ActivityRules.money(target.reward)
            mark.signDay.text = (if (signed >= target.target) "已签" else "签") + ActivityRules.number(target.target) + "天"
            marks.add(column, binding.signProgressBar.positionOf(target.target.toInt() - 1))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        marks.place()
    }
}
