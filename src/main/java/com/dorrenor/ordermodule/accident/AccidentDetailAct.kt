/*
 * Shows a case-detail screen with the title "案件详情" and the accident_detail layout, reached through
 * the route "/accident/report/detail". Its only behaviour is the back icon, which closes the
 * activity; the data, view and listener hooks do nothing.
 */
package com.dorrenor.ordermodule.accident

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrenor.ordermodule.R
import kotlin.Unit as UnitValue
import com.bralevex.library.baselibrary.base.BaseFullScreenActivity
import com.bralevex.library.AccidentDetailBinding

@Route(path = "/accident/report/detail")
class AccidentDetailAct : BaseFullScreenActivity<AccidentDetailBinding>() {

    override fun getBarTitle(): String {
        return "案件详情"
    }

    override fun getNavigationIcon(): Int ? {
        return R.drawable.ic_white_back
    }

    override fun getLayoutId() :Int {
        return R.layout.accident_detail
    }

    /**
     * The lambda ends with UnitValue because the base class expects a () -> UnitValue rather than
     * plain Unit.
     */
    override fun getNavigationListener():  () -> UnitValue  {
        return {
            finish()
            UnitValue
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
    }

    override fun registerListener() {

    }
}
