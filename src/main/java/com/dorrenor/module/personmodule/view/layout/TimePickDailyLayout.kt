/*
 * Embeds a year–month–day wheel picker in this FrameLayout and keeps the last date the user
 * scrolled to, exposing it through SelectedDateProvider. Construction inflates the layout, then
 * initCalendars builds bounds from today and hands them to buildPicker. buildPicker creates the
 * picker inside view_root and stretches its container to fill that space. Wheel changes flow
 * through onDateChanged into selectedDate, which getSelectedDate returns.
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

class TimePickDailyLayout @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private var selectedDate: Date? = null
) : FrameLayout(mContext, attrs, defStyleAttr), SelectedDateProvider {

    private val viewRoot by lazy { findViewById<ViewGroup>(R.id.view_root) }
    private var picker: TimePickerView? = null

    init {
        // This must run before initCalendars, because buildPicker passes viewRoot as the parent
        // and viewRoot is looked up lazily in this inflated hierarchy.
        LayoutInflater.from(context).inflate(R.layout.layout_time_pick_monthly, this)
        initCalendars()
    }

    private fun onDateChanged(date: Date) {
        this.selectedDate = date
    }

    private fun initCalendars() {
        val date = Date()
        val startCalendar = Calendar.getInstance()
        // Left at the current moment, so the selectable range ends now.
        val endCalendar = Calendar.getInstance()
        val selectedCalendar = Calendar.getInstance()
        // Calendar.set(year, month, day) changes only those three fields, so the time of day stays
        // at the current time.
        selectedCalendar.set(TimeUtils.getValueByCalendarField(date, Calendar.YEAR), TimeUtils.getValueByCalendarField(
                date,
                Calendar.MONTH
            ), TimeUtils.getValueByCalendarField(date, Calendar.DAY_OF_MONTH)
        )
        // Replaces any selectedDate given to the constructor. Callers that want another value must
        // call setSelectedDate afterwards.
        selectedDate = date
        // The start is three months back, and Calendar accepts the negative month leniently. For
        // example, month 1 minus 3 gives -2, which rolls to month 10 of the previous year.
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
        // The six labels and the visibility array share one slot order, from year to second. Only
        // the first three columns are shown, without cycling, with seven visible rows.
        picker = TimePickerBuilder(context, null).setTimeSelectChangeListener(OnTimeSelectChangeListener {
            onDateChanged(it)
        }).setDate(selectedCalendar).setRangDate(startCalendar, endCalendar).setDecorView(viewRoot).setContentTextSize(22).setTitleSize(15).
        setTextColorCenter(ColorUtil.getColor(context, R.color.text_dark)).setTextColorOut(ColorUtil.getColor(context, R.color.gray5)).
        setBgColor(ColorUtil.getColor(context, R.color.white)).setTitleBgColor(ColorUtil.getColor(context, R.color.white)).setDividerColor(
            ColorUtil.getColor(context, R.color.color_disable)
        ).
        setTitleColor(ColorUtil.getColor(context, R.color.white)).isCyclic(false).
        setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setType(booleanArrayOf(true, true, true, false, false, false)).
        isDialog(false).isAlphaGradient(true).
        setItemVisibleCount(7).setOutSideCancelable(false).build()
        // The container must be a FrameLayout with FrameLayout.LayoutParams, or these casts throw.
        // It is then stretched to fill view_root and given a white background.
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
        // Hides the picker's top bar so only the wheels appear in this embedded layout.
        layout.findViewById<RelativeLayout>(R.id.rv_topbar).setVisibility(View.GONE)
        picker?.show(false)
    }

    override fun getSelectedDate(): Date? {
        return selectedDate
    }

    /**
     * Stores the value that getSelectedDate returns without moving the wheels. The next wheel
     * change replaces it.
     */
    fun setSelectedDate(date: Date?) {
        selectedDate = date
    }
}
