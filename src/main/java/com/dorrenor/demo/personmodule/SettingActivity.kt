/*
 * Shows the settings screen, reached by the route "/person/setting", whose tabs open the account,
 * self-test, about and navigation screens, with all but the navigation tab also recording a
 * tracking event. The navigation tab carries a badge driven by the stored "n_s" value: initView
 * shows it while the value is above zero, and the tab's click handler hides it, stores 0 and posts
 * MessageEvent(2). Log-out goes through a confirm dialog whose LogoutDialogListener posts the
 * logged-out event only on confirm.
 */
package com.dorrenor.demo.personmodule

import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.util.storage.SPUtil as ConfigStore
import com.dmap.api.UmengTracker as EventTracker
import com.dmap.api.click as clickWithTrigger
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.MessageEvent
import com.torsavio.module.basecommon.viewgroup.tab.SettingTabLayout
import com.dorrenor.widget.dialog.loading.SkioAlertDialog

import org.greenrobot.eventbus.EventBus
import androidx.databinding.ViewDataBinding

/**
 * 介绍 : 设置界面
 */
@Route(path = "/person/setting")
class SettingActivity : BaseKoinActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView() {
        // With no stored value the default 1 counts as unread, so a first visit shows the badge,
        // while any value of 0 or below leaves it hidden.
        if (ConfigStore.getInt("n_s", 1) > 0) {
            ContextCompat.getDrawable(this,
                    R.drawable.layer_list_left_top_unread)?.run {
                findViewById<SettingTabLayout>(R.id.ll_nav_setting).showBadge(this)
            }
        }
    }

    override fun registerListener() {
        findViewById<SettingTabLayout?>(R.id.ll_account_security)?.clickWithTrigger {
            EventTracker.onEvent(R.string.umeng_click_safety)
            openActivity(AccountActivity::class.java)
        }
        findViewById<SettingTabLayout?>(R.id.ll_detection)?.clickWithTrigger {
            EventTracker.onEvent(R.string.umeng_click_test)
            SelfTestActivity.start(this)
        }
        findViewById<SettingTabLayout?>(R.id.ll_about)?.clickWithTrigger {
            EventTracker.onEvent(R.string.umeng_click_us)
            openActivity(AboutUsActivity::class.java)
        }
        findViewById<SettingTabLayout?>(R.id.ll_nav_setting)?.clickWithTrigger {
            openActivity(NavigateSettingActivity::class.java)
            findViewById<SettingTabLayout>(R.id.ll_nav_setting).hideBadge()
            // Storing 0 keeps the badge hidden on later visits, since initView shows it only for
            // values above 0.
            ConfigStore.putInt("n_s", 0)
            EventBus.getDefault().post(MessageEvent(2))
        }
        findViewById<Button?>(R.id.btn_log_out)?.clickWithTrigger {
            EventTracker.onEvent(R.string.umeng_click_out)
            //弹出退出登录提示
            SkioAlertDialog.Builder(this)
                .setMessage(getString(R.string.str_sign_out_confirm))
                .setConfirmText(getString(R.string.str_ok))
                .setOnButtonClickListener(LogoutDialogListener)
                .setCancelText(getString(R.string.str_cancel))
                .build().apply {
                    show()
                }
        }
    }

    /**
     * No intent extras are read; the screen's content comes only from its layout and stored
     * settings.
     */
    override fun dealIntent(intent: Intent) {}

    override fun getBarTitle(): String = getString(R.string.str_setting)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * The toolbar back icon behaves the same as the system back key.
     */
    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }


}
