package com.dorrenor.demo.personmodule

import com.bralevex.library.baselibrary.event.TokenExpiredEvent as LoginStateEvent
import com.dorrenor.widget.dialog.loading.SkioAlertDialog

import org.greenrobot.eventbus.EventBus

/**
 * 介绍: 点击按钮事件处理
 */
internal object LogoutDialogListener : SkioAlertDialog.OnButtonClickListener {
    /**
     * Runs for both buttons: only the confirm button posts a logged-out LoginStateEvent; cancel
     * just closes the dialog.
     */
    override fun onClick(which: String?, dialog: SkioAlertDialog?) {
        if (which == SkioAlertDialog.BUTTON_CONFIRM) {
            // 登出
            EventBus.getDefault().post(LoginStateEvent(false))
        }
    }
}
