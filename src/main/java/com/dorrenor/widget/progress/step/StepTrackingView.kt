package com.dorrenor.widget.progress.step

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorrenor.widget.R

/**
 * A vertical list of steps, each with a dot and its title and time: done steps (SELECTED) in the
 * primary colour, the current step (UNDERWAY) in orange, later steps (NORMAL) in grey.
 */
class StepTrackingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setStep(steps: List<StepItem>) {
        removeAllViews()
        steps.forEach { addView(stepRow(it)) }
    }

    private fun stepRow(step: StepItem): View {
        val dp = resources.displayMetrics.density
        val color = when (step.stepStatus()) {
            StepStatus.SELECTED -> ContextCompat.getColor(context, R.color.colorPrimary)
            StepStatus.UNDERWAY -> Color.parseColor("#FF8207")
            StepStatus.NORMAL -> Color.parseColor("#BBBBBB")
        }
        val dot = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
            }
            layoutParams = LayoutParams((10 * dp).toInt(), (10 * dp).toInt()).apply {
                topMargin = (5 * dp).toInt()
                marginEnd = (12 * dp).toInt()
            }
        }
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(TextView(context).apply {
                text = step.stepTitle()
                textSize = 15f
                setTextColor(if (step.stepStatus() == StepStatus.NORMAL) Color.parseColor("#999999") else Color.parseColor("#222222"))
            })
            step.stepTime()?.takeIf { it.isNotEmpty() }?.let { time ->
                addView(TextView(context).apply {
                    text = time
                    textSize = 12f
                    setTextColor(Color.parseColor("#999999"))
                })
            }
        }
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.TOP
            setPadding(0, 0, 0, (16 * dp).toInt())
            addView(dot)
            addView(texts)
        }
    }
}
