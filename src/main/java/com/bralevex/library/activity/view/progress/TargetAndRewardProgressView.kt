package com.bralevex.library.activity.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.TargetAndRewardProgressLayoutBinding
import com.bralevex.library.activity.databinding.TargetAndRewardViewLayoutBinding
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.entity.ActivityTarget

/**
 * The driver's figure on a bar of targets, with each target and its reward under its dot; marks
 * too close to the one before them go to a second row.
 */
class TargetAndRewardProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: TargetAndRewardProgressLayoutBinding

    private val marks: MarkRows

    init {
        orientation = VERTICAL
        binding = TargetAndRewardProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        marks = MarkRows(binding.targetAndRewordRoot, binding.overlappingTargetAndRewordRoot)
    }

    /** [unit] follows each target figure, e.g. 单 or 小时. */
    fun setData(value: Double, targets: List<ActivityTarget>, unit: String) {
        val sorted = targets.sortedBy { it.target }
        binding.targetProgress.setProgress(value, sorted.map { it.target })
        marks.clear()
        for (target in sorted) {
            val column = markColumn(context)
            val mark = TargetAndRewardViewLayoutBinding.inflate(LayoutInflater.from(context), column, true)
            mark.textReward.text = ActivityRules.money(target.reward)
            mark.textTarget.text = ActivityRules.number(target.target) + unit
            mark.spacePoint.setBackgroundResource(
                if (value >= target.target) R.drawable.activity_point_reached else R.drawable.activity_point
            )
            marks.add(column, binding.targetProgress.positionOf(target.target))
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        marks.place()
    }
}
