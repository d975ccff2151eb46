package com.dmap.api

import android.app.Activity
import android.app.AlertDialog

/**
 * Two-button message dialogs.
 */
object DialogHelper {

    /**
     * [positiveText] and [negativeText] are the actions of the confirm and cancel buttons; either
     * button closes the dialog. Nothing is shown over a finishing activity.
     */
    @JvmStatic
    fun showDialog(
        activity: Activity,
        message: CharSequence,
        confirm: CharSequence,
        cancel: CharSequence,
        positiveText: () -> Unit,
        negativeText: () -> Unit
    ): AlertDialog? {
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(confirm) { _, _ -> positiveText() }
            .setNegativeButton(cancel) { _, _ -> negativeText() }
            .show()
    }

    @JvmStatic
    fun showConfirm(
        activity: Activity,
        message: CharSequence,
        confirm: CharSequence,
        cancel: CharSequence,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ): AlertDialog? = showDialog(activity, message, confirm, cancel, onConfirm, onCancel)
}
