package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.dmap.api.showToast
import com.bralevex.library.ActivityModeSettingBinding
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * The driver's order-taking mode: all orders, real-time orders only or reservations only. The
 * backend keeps the mode; a choice is saved at once, and a refused or failed save puts the last
 * kept choice back.
 */
@Route(path = "/person/mode_setting")
class ModeSettingActivity : BaseKoinActivity<ActivityModeSettingBinding>() {

    /** The mode the backend keeps; -1 until it has answered. */
    private var mode = -1

    override fun getLayoutId(): Int = R.layout.activity_mode_setting

    override fun getBarTitle(): String = getString(R.string.str_mode_setting)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun isBarDarkMode(): Boolean = true

    override fun dealIntent(intent: Intent) {
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        LxHttpUtil.exec(getApiService().getOrderMode(), this, true,
            onResponse = { show(it ?: MODE_ALL) },
            onHttpError = { showToast(it.msg) },
            onApiError = { showToast(it.msg) })
    }

    override fun registerListener() {
        mBinding.rgMode.setOnCheckedChangeListener { _, checkedId ->
            val chosen = modeOf(checkedId)
            // Checks made by show() match the kept mode and save nothing.
            if (chosen != null && chosen != mode) save(chosen)
        }
    }

    private fun save(chosen: Int) {
        LxHttpUtil.exec(getApiService().setOrderMode(chosen), this, true,
            onResponse = {
                show(it ?: chosen)
                showToast(getString(R.string.str_mode_saved))
            },
            onHttpError = {
                showToast(it.msg)
                show(mode)
            },
            onApiError = {
                showToast(it.msg)
                show(mode)
            })
    }

    private fun show(kept: Int) {
        mode = kept
        when (kept) {
            MODE_ALL -> mBinding.rbModeAll.isChecked = true
            MODE_REALTIME -> mBinding.rbModeRealtime.isChecked = true
            MODE_RESERVATION -> mBinding.rbModeReservation.isChecked = true
            else -> mBinding.rgMode.clearCheck()
        }
    }

    private fun modeOf(checkedId: Int): Int? = when (checkedId) {
        R.id.rb_mode_all -> MODE_ALL
        R.id.rb_mode_realtime -> MODE_REALTIME
        R.id.rb_mode_reservation -> MODE_RESERVATION
        else -> null
    }

    companion object {
        const val MODE_ALL = 0
        const val MODE_REALTIME = 1
        const val MODE_RESERVATION = 2
    }
}
