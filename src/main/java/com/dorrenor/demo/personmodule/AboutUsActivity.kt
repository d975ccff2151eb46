/*
 * Shows the about screen: the app name and version, a logo picked to contrast with the root
 * background, and entries that open the service agreement and privacy policy pages or run an
 * update check. initData writes the plain version string, and registerListener wires the clicks.
 * Tapping the version text calls test, which calls setVersion again after five quick taps to add a
 * build suffix. The tap counter and the last tap time are the only state, and only test uses them.
 */
package com.dorrenor.demo.personmodule

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.baselibrary.cache.CommonCacheModel as AppConfigRepository
import com.dmap.api.AppVersionHelper
import com.dmap.api.ColorHelper
import com.bralevex.library.util.storage.SPUtil as ConfigStore
import com.dmap.api.UmengTracker as UmengKbUtils
import com.bralevex.library.appupdate.AppUpdate as UpdateChecker
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dmap.api.click as setClickAction
import com.dmap.api.showToast
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.viewgroup.tab.SettingTabLayout
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.databinding.ViewDataBinding

/**
 * ARouter registers this screen under this path, so callers can open it by the path string.
 */
@Route(path = "/person/aboutus")
class AboutUsActivity : BaseKoinActivity<ViewDataBinding>() {

    private fun setIcon() {
        try {
            // A null background, or one that is not a ColorDrawable, makes this cast throw; the
            // catch below then leaves the icon that the layout set.
            val backgroundColor = (findViewById<LinearLayout>(R.id.view_root).background as ColorDrawable).color
            findViewById<ImageView>(R.id.iv_icon).setImageResource(
                if (ColorHelper.isDarkColor(backgroundColor)) R.drawable.ic_logo_light else R.drawable.ic_logo_dark
            )
        } catch (ignored: Exception) {
            // background is not a ColorDrawable
        }
    }

    private var count: Int = 0
    private var lastTime: Long = 0

    private fun test() {
        // lastTime starts at 0, so the first tap always starts a run at 1. Taps 1.5 s apart count
        // 1, 2, 3, 4, 5, while any gap of 2000 ms or more restarts the run at 1.
        if (System.currentTimeMillis() - lastTime < 2000) count++ else count = 1

        if (count >= 5) {
            // Clearing the count means five more quick taps are needed before setVersion(true)
            // runs again.
            count = 0
            setVersion(true)
        }

        lastTime = System.currentTimeMillis()
    }

    private fun setVersion(showSuffix: Boolean) {
        val info = StringBuilder(getString(R.string.app_name)).apply {
            append(" V").append(AppVersionHelper.getVersionName(this@AboutUsActivity))
            if(showSuffix){
                // fixed build tag, fixed timestamp and the "env" setting
                val contents = ConfigStore.getInt("env", 9)
                val result = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(1610187113609L)
                append("_930")
                append("_").append(result)
                append("_").append(contents)
            }
        }
        // Assigning the text replaces the earlier value, so the suffixed version overwrites the
        // plain one set in initData.
        findViewById<TextView>(R.id.tv_version).text = info
    }

    override fun getLayoutId() = R.layout.activity_about_us

    override fun initView() {
        setIcon()
    }

    override fun registerListener() {
        findViewById<TextView>(R.id.tv_version).setClickAction {
            test()
        }

        findViewById<SettingTabLayout>(R.id.ll_service_agreement).setClickAction {
            // A null URL in the cached app config shows a retry toast instead of opening the web
            // view; the privacy entry below works the same way.
            val url = AppConfigRepository.Companion.getInstance().getAppConfig().userPactUrl
            if(url != null){
                JumpUtil.gotoWebview(url)
            }else{
                showToast("网络开小差了，请稍后重试。")
            }
        }

        findViewById<SettingTabLayout>(R.id.ll_software_usage_agreement_and_privacy_policy).setClickAction {
            val url = AppConfigRepository.Companion.getInstance().getAppConfig().privacyPactUrl
            if(url != null){
                JumpUtil.gotoWebview(url)
            }else{
                showToast("网络开小差了，请稍后重试。")
            }
        }

        findViewById<SettingTabLayout>(R.id.ll_check_version).setClickAction {
            UmengKbUtils.onEvent(R.string.umeng_click_newapp)
            UpdateChecker.instance().checkUpdate(this, true)
        }
    }

    override fun getBarTitle() = getString(R.string.str_about_us)

    override fun getNavigationIcon() = R.drawable.ic_white_back

    override fun getNavigationListener(): () -> Unit = { closeActivity() }

    override fun initData(savedInstanceState: Bundle?) {
        setVersion(false)
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun isBarDarkMode(): Boolean = false
}
