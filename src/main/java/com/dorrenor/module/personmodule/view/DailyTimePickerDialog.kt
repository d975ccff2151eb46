/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding a time picker, and
 * reports the chosen date. onCreate inflates the layout, stretches it to the screen width, sets
 * bottom gravity and the slide animation, then wires the buttons. Confirm reads selectedDate from
 * the picker and passes it to onDateSelected before dismissing; cancel only dismisses.
 */
package com.dorrenor.module.personmodule.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrenor.module.personmodule.R
import com.bralevex.library.SelectedDateProvider as TimePickerView
import com.dmap.api.click
import java.util.Date

class DailyTimePickerDialog(context: Context) : Dialog(context, R.style.common_dialog) {

    var onDateSelected: ((Date?) -> Unit)? = null

    init {
        // Records the owner only when built from an Activity; other contexts leave it unset.
        if (context is Activity) {
            this.ownerActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker_daily, null)
        setContentView(contentView)
        // After setContentView the view sits in the dialog's FrameLayout, so its params are
        // FrameLayout params; they are widened to the display width in pixels.
        contentView.layoutParams = (contentView.layoutParams as FrameLayout.LayoutParams).apply {
            width = context.resources.displayMetrics.widthPixels
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog_Animation)
        bindButtons(contentView)
    }

    fun bindButtons(contentView: View) {
        val confirm = contentView.findViewById<TextView>(R.id.tv_confirm)
        val cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val pickerView = contentView.findViewById<View>(R.id.daily_picker_layout)

        confirm?.let {
            confirm.click {
                // The callback fires only if the found view is a TimePickerView and onDateSelected
                // is set; the dialog closes either way.
                if (pickerView is TimePickerView) {
                    onDateSelected?.invoke(pickerView.selectedDate)
                }
                dismiss()
            }
        }


        cancel?.let {
            cancel.click {
                dismiss()
            }
        }
    }
}
