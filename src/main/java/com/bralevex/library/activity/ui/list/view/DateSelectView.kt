package com.bralevex.library.activity.ui.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.DateItemViewBinding
import com.bralevex.library.activity.databinding.DateScrollBinding
import com.dmap.api.click
import java.util.Calendar

/**
 * A row of days (weekday over the day of the month, 今天 for today); tapping one selects it and
 * tells [onDateSelected].
 */
class DateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: DateScrollBinding = DateScrollBinding.inflate(LayoutInflater.from(context), this, true)

    var onDateSelected: ((index: Int) -> Unit)? = null

    /** The first ms of each day shown. */
    var dates: List<Long> = emptyList()
        private set
    var selected = -1
        private set

    private val items = mutableListOf<DateItemViewBinding>()

    fun setDates(dates: List<Long>, selected: Int) {
        this.dates = dates
        items.clear()
        binding.dateContainer.removeAllViews()
        val today = dayStart(System.currentTimeMillis())
        val pad = (10 * resources.displayMetrics.density).toInt()
        dates.forEachIndexed { index, day ->
            val column = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                setPadding(pad, pad / 2, pad, pad / 2)
            }
            val item = DateItemViewBinding.inflate(LayoutInflater.from(context), column, true)
            val calendar = Calendar.getInstance().apply { timeInMillis = day }
            item.dateWeek.text = if (day == today) "今天" else WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            item.dateDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            column.click { select(index, true) }
            binding.dateContainer.addView(column)
            items += item
        }
        this.selected = -1
        select(selected, false)
    }

    /** Marks the day as selected; [notify] tells the listener. */
    fun select(index: Int, notify: Boolean = false) {
        if (index !in dates.indices || index == selected) return
        selected = index
        items.forEachIndexed { i, item ->
            val on = i == index
            val textColor = ContextCompat.getColor(context, if (on) R.color.white else R.color.text_color_dark)
            item.dateWeek.setTextColor(textColor)
            item.dateDay.setTextColor(textColor)
            (item.root.parent as? LinearLayout)?.setBackgroundResource(if (on) R.drawable.activity_bg_date_selected else 0)
        }
        val column = binding.dateContainer.getChildAt(index)
        binding.dateScroll.post { binding.dateScroll.smoothScrollTo((column.left - width / 2 + column.width / 2).coerceAtLeast(0), 0) }
        if (notify) onDateSelected?.invoke(index)
    }

    companion object {
        private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        fun dayStart(time: Long): Long = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
