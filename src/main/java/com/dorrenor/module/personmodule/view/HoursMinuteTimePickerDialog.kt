/*
 * Shows a full-width bottom dialog with a time picker and returns the picked date together with
 * the type and animation flag it was opened with. Callers open it through showWithType, which
 * stores both values before calling show. On confirm, onTimeSelected receives the picker's
 * selectedDate, timeType and isAnimated, and then the dialog dismisses; cancel only dismisses.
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

class HoursMinuteTimePickerDialog(context: Context) : Dialog(context, R.style.common_dialog) {

    private var onTimeSelected: ((Date?, Int, Boolean) -> Unit)? = null

    fun setOnTimeSelected(action: (Date?, Int, Boolean) -> Unit) {
        onTimeSelected = action
    }

    /**
     * Set only through showWithType; it stays 0 until then and keeps its last value if show is
     * called directly.
     */
    var timeType: Int = 0
        private set

    var isAnimated: Boolean = true
        private set

    /**
     * Both values are stored before show so the confirm handler, which reads them on tap, reports
     * the ones for this opening.
     */
    fun showWithType(type: Int, animated: Boolean = true) {
        this.timeType = type
        this.isAnimated = animated
        show()
    }

    init {
        if (context is Activity) {
            this.ownerActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker_hours_minute, null)
        setContentView(contentView)
        // Once the content is set, the view's parent is the dialog's FrameLayout, so the cast
        // holds; the width becomes the full display width.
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
                // Looks up the same daily_picker_layout id as the daily dialog; without a
                // TimePickerView there, confirm only dismisses.
                if (pickerView is TimePickerView) {
                    onTimeSelected?.invoke(pickerView.selectedDate, timeType, isAnimated)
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
