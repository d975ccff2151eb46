/*
 * Asks the driver to take the app off battery optimisation, so the system does not stop it while
 * the driver waits for orders. Closes itself once the app is ignored.
 */
package com.torsavio.module.business.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.dmap.api.BatteryUtil
import com.dmap.api.click as doOnClick
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.business.R
import kotlinx.android.synthetic.main.activity_check_ignore_battery.*
import androidx.databinding.ViewDataBinding

class CheckIgnoreBatteryActivity : BaseKoinActivity<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.activity_check_ignore_battery

    override fun getBarTitle(): String = getString(R.string.str_ignore_battery_title)

    override fun getNavigationIcon(): Int? = R.drawable.ic_business_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun dealIntent(intent: Intent) {
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun registerListener() {
        btn_ignore_battery.doOnClick { requestIgnore() }
    }

    override fun onResume() {
        super.onResume()
        if (BatteryUtil.isIgnoringBatteryOptimizations(this)) {
            finish()
        }
    }

    private fun requestIgnore() {
        try {
            startActivity(
                Intent(
                    Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:$packageName")
                )
            )
        } catch (e: Exception) {
            // No such screen on this device: the general list of battery settings.
            startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CheckIgnoreBatteryActivity::class.java))
        }
    }
}
