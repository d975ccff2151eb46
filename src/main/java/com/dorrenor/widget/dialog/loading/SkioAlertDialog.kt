package com.dorrenor.widget.dialog.loading

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * The app's confirm dialog: a message with a positive and a negative button.
 */
class SkioAlertDialog private constructor(private val dialog: AlertDialog) {

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    class Builder(private val context: Context) {
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        private var positiveListener: ((DialogInterface, Int) -> Unit)? = null

        fun setMessage(message: CharSequence) = apply { this.message = message }

        fun setPositiveText(text: CharSequence) = apply { positiveText = text }

        fun setNegativeText(text: CharSequence) = apply { negativeText = text }

        fun setPositiveListener(listener: (DialogInterface, Int) -> Unit) = apply { positiveListener = listener }

        fun create(): SkioAlertDialog {
            val builder = AlertDialog.Builder(context).setMessage(message)
            positiveText?.let { text -> builder.setPositiveButton(text) { d, which -> positiveListener?.invoke(d, which) } }
            negativeText?.let { builder.setNegativeButton(it) { d, _ -> d.dismiss() } }
            return SkioAlertDialog(builder.create())
        }
    }
}
