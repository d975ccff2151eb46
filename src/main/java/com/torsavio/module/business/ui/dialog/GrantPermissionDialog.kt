/*
 * Asks the driver to grant the floating-window permission, so that orders still reach the driver
 * while the app is in the background. Confirm hands over to the confirm listener; cancel closes.
 */
package com.torsavio.module.business.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.torsavio.module.business.R

class GrantPermissionDialog(activity: Activity) : Dialog(activity) {

    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_grant_permission)
        setCancelable(false)
        findViewById<View>(R.id.btn_permission_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btn_permission_confirm).setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }
}
