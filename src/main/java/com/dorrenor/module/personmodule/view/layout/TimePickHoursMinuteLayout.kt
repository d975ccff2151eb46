/*
 * Embeds an hour-and-minute wheel picker in this FrameLayout and keeps the latest value the user
 * scrolled to, exposing it through SelectedDateProvider. Init inflates the layout, then
 * initCalendars derives bounds from today. buildPicker creates the picker inside view_root,
 * stretches its container and hides its top bar. Scroll events pass through onDateChanged into
 * selectedDate, which is the value getSelectedDate hands back.
 */
package com.dorrenor.module.personmodule.view.layout

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.dorrenor.module.personmodule.R
import com.bralevex.library.ColorUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bralevex.library.SelectedDateProvider
import androidx.core.view.children
import com.blankj.utilcode.util.TimeUtils

import java.util.Calendar
import java.util.Date

class TimePickHoursMinuteLayout @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private var selectedDate: Date? = null
) : FrameLayout(mContext, attrs, defStyleAttr), SelectedDateProvider {

    private val viewRoot by lazy { findViewById<ViewGroup>(R.id.view_root) }
    private var picker: TimePickerView? = null

    init {
        // Inflation has to come before initCalendars, because buildPicker resolves the lazy
        // viewRoot from this hierarchy.
        LayoutInflater.from(context).inflate(R.layout.layout_time_pick_monthly, this)
        initCalendars()
    }

    private fun onDateChanged(date: Date) {
        this.selectedDate = date
    }

    private fun initCalendars() {
        val date = Date()
        val startCalendar = Calendar.getInstance()
        // Keeps the current moment as the upper bound of the range.
        val endCalendar = Calendar.getInstance()
        val selectedCalendar = Calendar.getInstance()
        // Only year, month and day are set here, so the hour and minute fields stay at the current
        // time.
        selectedCalendar.set(TimeUtils.getValueByCalendarField(date, Calendar.YEAR), TimeUtils.getValueByCalendarField(
                date,
                Calendar.MONTH
            ), TimeUtils.getValueByCalendarField(date, Calendar.DAY_OF_MONTH)
        )
        // Replaces whatever selectedDate the constructor received with the current moment.
        selectedDate = date
        // Three months back. For example, month 0 minus 3 is -3, which a lenient Calendar rolls to
        // month 9 of the year before.
        startCalendar.set(TimeUtils.getValueByCalendarField(date, Calendar.YEAR), TimeUtils.getValueByCalendarField(
                date,
                Calendar.MONTH
            ) - 3, TimeUtils.getValueByCalendarField(date, Calendar.DAY_OF_MONTH)
        )
        buildPicker(selectedCalendar, startCalendar, endCalendar)
    }

    //构建日期选择控件
    private fun buildPicker(
        selectedCalendar: Calendar, startCalendar: Calendar, endCalendar: Calendar
    ) {
        // The label and visibility arrays both follow a year-to-second slot order. The second
        // setType array enables only the hour and minute slots.
        picker = TimePickerBuilder(context, null).setTimeSelectChangeListener(OnTimeSelectChangeListener {
            onDateChanged(it)
        }).setDate(selectedCalendar).setRangDate(startCalendar, endCalendar).setDecorView(viewRoot).
        setType(booleanArrayOf(true, true, true, true, true, true)).
        setContentTextSize(22).setTitleSize(15).
        setTextColorCenter(ColorUtil.getColor(context, R.color.text_dark)).
        setTextColorOut(ColorUtil.getColor(context, R.color.gray5)).
        setBgColor(ColorUtil.getColor(context, R.color.white)).setTitleBgColor(ColorUtil.getColor(context, R.color.white)).
        setDividerColor(ColorUtil.getColor(context, R.color.color_disable)).
        setTitleColor(ColorUtil.getColor(context, R.color.white)).isCyclic(false).
        setLabel("年", "月", "日", "", "", "秒").isCenterLabel(false).
        setType(booleanArrayOf(false, false, false, true, true, false)).
        isDialog(false).isAlphaGradient(true).
        setItemVisibleCount(7).setOutSideCancelable(false).build()
        // These casts require a FrameLayout container holding FrameLayout.LayoutParams. The
        // container is resized to match its parent and painted white.
        val layout = picker?.dialogContainerLayout as FrameLayout
        val lp = layout.layoutParams as FrameLayout.LayoutParams
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT
        layout.layoutParams = lp
        layout.background = ColorDrawable(ColorUtil.getColor(context, R.color.white))
        //修改布局中的其他内容
        for (linearLayout in layout.children) {
            if (linearLayout is LinearLayout) {
                val params = linearLayout.getLayoutParams()
                params.width = LayoutParams.MATCH_PARENT
                params.height = LayoutParams.MATCH_PARENT
            }
        }
        // The top bar is removed so the embedded picker shows only its wheels.
        layout.findViewById<RelativeLayout>(R.id.rv_topbar).setVisibility(View.GONE)
        picker?.show(false)
    }

    override fun getSelectedDate(): Date? {
        return selectedDate
    }

    /**
     * Overrides the stored value without touching the wheels. A later scroll overwrites it through
     * onDateChanged.
     */
    fun setSelectedDate(date: Date?) {
        selectedDate = date
    }
}
