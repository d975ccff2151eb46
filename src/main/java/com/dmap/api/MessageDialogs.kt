package com.dmap.api

import android.app.Activity
import android.app.AlertDialog

/**
 * Message dialogs that ask the driver for one decision.
 */
object MessageDialogs {

    @JvmStatic
    val instance: MessageDialogs get() = this

    /** A message with one button that closes the dialog and runs [action]. */
    fun show(activity: Activity, message: CharSequence, button: CharSequence, action: () -> Unit): AlertDialog? {
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(button) { _, _ -> action() }
            .show()
    }

    /**
     * Asks to switch the location service on: [openText] opens the location settings, then runs
     * [okAction]; [cancelText] runs [cancelAction]. The dialog can't be dismissed otherwise.
     */
    @JvmStatic
    fun showLocationDialog(
        activity: Activity,
        content: CharSequence,
        openText: CharSequence,
        cancelText: CharSequence,
        okAction: () -> Unit,
        cancelAction: () -> Unit
    ): AlertDialog? {
        if (activity.isFinishing) return null
        return AlertDialog.Builder(activity)
            .setMessage(content)
            .setCancelable(false)
            .setPositiveButton(openText) { _, _ ->
                LocationSettingHelper().openLocationSetting(activity)
                okAction()
            }
            .setNegativeButton(cancelText) { _, _ -> cancelAction() }
            .show()
    }
}
