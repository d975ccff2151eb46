/*
 * Lets a driver start changing the account phone number. It shows the cached number formatted by
 * SDLangHelper. Tapping the button first checks locally that the driver is offline and in normal
 * status, then hands off to UpdateMobilePresenter.checkUpdatePhone. canUpdatePhone opens
 * InputNewMobileActivity.
 */
package com.bralevex.library.login

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.login.databinding.ActivityUpdateMobileBinding
import com.bralevex.library.login.presenters.UpdateMobilePresenter
import com.bralevex.library.util.format.SDLangHelper

/**
 * @description: 修改手机号页面
 */
@Route(path = "/login/updateMobile")
class UpdateMobileActivity : BaseBarActivity<ActivityUpdateMobileBinding>() {

    /**
     * Assigned in initData, which must run before the button listener uses it.
     */
    private lateinit var mPresenter: UpdateMobilePresenter

    override fun getLayoutId(): Int {
        return R.layout.activity_update_mobile
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter = UpdateMobilePresenter()

        val mobile = UserCacheModel.instance.user.phone
        // With no cached phone, the text view keeps its layout text.
        mobile?.let {
            val mobileInfo = SDLangHelper.formatPhone(mobile)
            mBinding.tvMobileInfo.text = getString(R.string.placeholder_mobile_info, mobileInfo)
        }
    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun isGradientStatusBar(): Boolean {
        return false
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_black_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return { onBackPressed() }
    }

    override fun registerListener() {
        mBinding.btnUpdateMobile.setOnClickListener {
            // Both guards show a toast and return before the presenter is called. A driver who is
            // not offline is rejected first, then any driverStatus other than NORMAL.
            if (UserCacheModel.instance.workStatus != UserEntity.WorkStatus.OFFLINE) {
                ToastUtil.showToast(this, "出车状态下不支持修改")
                return@setOnClickListener
            }
            if (UserCacheModel.instance.user.driverStatus != UserEntity.DriverStatus.NORMAL.state) {
                ToastUtil.showToast(this, "当前账号异常不支持修改")
                return@setOnClickListener
            }

            mPresenter.checkUpdatePhone(this)
        }
    }

    override fun dealIntent(intent: Intent) {

    }

    override fun initView() {
    }

    /**
     * Opens the new-number screen without repeating the click checks.
     */
    fun canUpdatePhone() {
        openActivity(InputNewMobileActivity::class.java)
    }

}
