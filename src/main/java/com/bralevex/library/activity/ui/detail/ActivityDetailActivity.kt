package com.bralevex.library.activity.ui.detail

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityDetailBinding
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.baselibrary.http.exec
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * A campaign (extra activityId): the campaign with the driver's progress on top, then its rules,
 * time slots, fences, order sources, cities and conditions.
 */
@Route(path = "/activity/detail")
class ActivityDetailActivity : BaseKoinActivity<ActivityDetailBinding>() {

    private var activityId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_detail

    override fun getBarTitle(): String = getString(R.string.activity_detail_title)

    override fun getNavigationIcon(): Int? = R.drawable.activity_ic_back

    override fun dealIntent(intent: Intent) {
        activityId = intent.getStringExtra(ActivityRouter.EXTRA_ACTIVITY_ID)
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        exec(getApiService().getActivityDetail(activityId), this, true, { info ->
            info ?: return@exec
            setTitle(info.activityName)
            mBinding.activityInfo.setData(info)
            mBinding.activityDetailCommon.setData(info)
        }, { ToastUtil.show(it.msg) }, { ToastUtil.show(it.msg) })
    }

    override fun registerListener() {
    }
}
