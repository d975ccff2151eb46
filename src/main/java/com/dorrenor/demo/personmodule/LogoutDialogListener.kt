package com.dorrenor.demo.personmodule

import com.torsavio.module.basecommon.event.LoginStateEvent
import com.dorrenor.widget.dialog.loading.SkioAlertDialog

import org.greenrobot.eventbus.EventBus

/**
 * 介绍: 点击按钮事件处理
 */
internal object LogoutDialogListener : SkioAlertDialog.OnButtonClickListener {
    /**
     * Runs for both buttons: the which argument is ignored, so cancel also posts a logged-out
     * LoginStateEvent.
     */
    override fun onClick(which: String?, dialog: SkioAlertDialog?) {
        // 登出
        EventBus.getDefault().c(LoginStateEvent(false))
    }
}
