/*
 * Account settings screen reached at route "/person/account", with a titled toolbar whose back
 * icon behaves like back press. All behavior sits in registerListener: each of three rows logs a
 * tracking event on click, then opens a screen. The car row only opens when the cached user has a
 * car number.
 */
package com.dorrenor.demo.personmodule

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.bralevex.library.baselibrary.cache.UserCacheModel as LoginHelp
import com.dmap.api.RouterHelper
import com.dmap.api.UmengTracker as UmengIml
import com.dmap.api.click as clicks
import com.dmap.api.showToast
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.viewgroup.tab.SettingTabLayout
import androidx.databinding.ViewDataBinding

@Route(path = "/person/account")
class AccountActivity : BaseKoinActivity<ViewDataBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_account

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun dealIntent(intent: Intent) {

    }

    override fun registerListener() {
        // The safe call skips wiring a row whose id is missing from the layout instead of
        // crashing.
        findViewById<SettingTabLayout>(R.id.ll_personal_information)?.run {
            this.clicks {
                UmengIml.onEvent(R.string.umeng_click_me)
                openActivity(PersonalInfoActivity::class.java)
            }
        }
        findViewById<SettingTabLayout>(R.id.ll_car_information)?.run {
            this.clicks {
                UmengIml.onEvent(R.string.umeng_click_car)
                // isTrimEmpty treats null, empty or whitespace-only car numbers as unbound, so a
                // toast appears instead of CarInfoActivity.
                if (StringUtils.isTrimEmpty(LoginHelp.instance.getUserInfo().carNo)) {
                    showToast("请先绑定车辆!")
                } else {
                    openActivity(CarInfoActivity::class.java)

                }
            }
        }
        findViewById<SettingTabLayout>(R.id.ll_change_mobile)?.run {
            this.clicks {
                UmengIml.onEvent(R.string.umeng_click_phone_change)
                // Mobile change is opened by router path, not class reference, using this activity
                // as context.
                RouterHelper.navigate("/login/updateMobile", context = this@AccountActivity)
            }
        }

    }

    override fun getBarTitle(): String = getString(R.string.str_account_security)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    /**
     * The returned lambda runs onBackPressed when the toolbar navigation icon is tapped.
     */
    override fun getNavigationListener(): (() -> Unit)? {
        return {
            onBackPressed()
        }
    }
}
