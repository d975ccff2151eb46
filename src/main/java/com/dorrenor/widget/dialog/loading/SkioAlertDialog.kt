package com.dorrenor.widget.dialog.loading

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * The app's confirm dialog: a message with a confirm and a cancel button, each reported to the
 * listeners.
 */
class SkioAlertDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    interface OnButtonClickListener {
        fun onClick(which: String?, dialog: SkioAlertDialog?)
    }

    companion object {
        const val BUTTON_CONFIRM = "confirm"
        const val BUTTON_CANCEL = "cancel"
    }

    class Builder(private val context: Context) {
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: ((DialogInterface, Int) -> Unit)? = null
        private var buttonListener: OnButtonClickListener? = null

        fun setMessage(message: CharSequence) = apply { this.message = message }

        fun setPositiveText(text: CharSequence) = apply { positiveText = text }

        fun setNegativeText(text: CharSequence) = apply { negativeText = text }

        fun setPositiveListener(listener: (DialogInterface, Int) -> Unit) = apply { positiveListener = listener }

        fun setConfirmText(text: CharSequence) = setPositiveText(text)

        fun setCancelText(text: CharSequence) = setNegativeText(text)

        fun setOnButtonClickListener(listener: OnButtonClickListener) = apply { buttonListener = listener }

        fun build() = create()

        fun create(): SkioAlertDialog {
            val builder = AlertDialog.Builder(context).setMessage(message)
            var result: SkioAlertDialog? = null
            positiveText?.let { text ->
                builder.setPositiveButton(text) { d, which ->
                    positiveListener?.invoke(d, which)
                    buttonListener?.onClick(BUTTON_CONFIRM, result)
                }
            }
            negativeText?.let {
                builder.setNegativeButton(it) { d, _ ->
                    d.dismiss()
                    buttonListener?.onClick(BUTTON_CANCEL, result)
                }
            }
            return SkioAlertDialog(builder.create()).also { result = it }
        }
    }
}
