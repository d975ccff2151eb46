package com.bralevex.library

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks a date, and with showTime also the time of day, no later than now; the choice is reported
 * as "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd").
 */
class DateTimePickerDialog : DialogFragment() {

    private var onTimeSelected: ((String) -> Unit)? = null
    private var onDismissed: (() -> Unit)? = null

    fun setOnTimeSelectedListener(listener: (String) -> Unit) {
        onTimeSelected = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissed = listener
    }

    fun show(manager: FragmentManager) = show(manager, TAG)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val showTime = arguments?.getBoolean(KEY_SHOW_TIME) ?: false
        val now = Calendar.getInstance()
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val datePicker = DatePicker(requireContext()).apply {
            calendarViewShown = false
            maxDate = now.timeInMillis
        }
        val timePicker = TimePicker(requireContext()).apply { setIs24HourView(true) }
        layout.addView(datePicker)
        if (showTime) layout.addView(timePicker)
        return AlertDialog.Builder(requireContext())
            .setView(layout)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val picked = Calendar.getInstance().apply {
                    set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute)
                }
                val pattern = if (showTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"
                onTimeSelected?.invoke(SimpleDateFormat(pattern, Locale.getDefault()).format(minOf(picked.time, Date())))
            }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    companion object {
        private const val TAG = "DateTimePickerDialog"
        private const val KEY_SHOW_TIME = "show_time"

        fun newInstance(showTime: Boolean = false): DateTimePickerDialog =
            DateTimePickerDialog().apply { arguments = bundleOf(KEY_SHOW_TIME to showTime) }
    }
}
