/*
 * Lists accident records, with a skeleton placeholder over the recycler while it loads. The
 * toolbar menu opens SelectOrderAct, and the detail and appeal views open their own screens.
 */
package com.dorrenor.ordermodule.accident

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrenor.ordermodule.R
import com.bralevex.library.AccidentActListBinding
import com.bralevex.library.SkeletonScreen
import kotlin.Unit as UnitValue
import com.bralevex.library.baselibrary.base.BaseFullScreenActivity
import com.bralevex.library.bindSkeleton
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.dorrenor.ordermodule.adapter.AccidentReportAdapter
import com.torsavio.module.basecommon.LxApi
import org.koin.java.KoinJavaComponent

/**
 * 事故备案记录界面
 */
@Route(path = "/accident/report/list")
class AccidentListAct : BaseFullScreenActivity<AccidentActListBinding>() {
    //骨架屏
    private lateinit var skeletonRecycler: SkeletonScreen
    private val adapter = AccidentReportAdapter()

    override fun getMenuListener(): (() -> UnitValue)? {
        return {
            // The menu item labelled 事故备案 leads to SelectOrderAct.
            startActivity(Intent(this, SelectOrderAct::class.java))
            UnitValue
        }
    }

    override fun getMenuText(): String? {
        return "事故备案"
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> UnitValue)? {
        return {
            finish()
            UnitValue
        }
    }

    override fun initView() {
        //骨架屏
        skeletonRecycler = mBinding.accidentRecycler.bindSkeleton(R.layout.accident_item_view)
        // The skeleton is bound over the recycler with the item layout and shown at once;
        // skeletonRecycler is lateinit and is set only here.
        skeletonRecycler.show()
    }

    override fun initData(bundle: Bundle?) {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        emptyView.findViewById<TextView>(R.id.emptyText)?.text = getString(R.string.str_no_accident)
        adapter.setEmptyView(emptyView)
        loadReports()
    }

    /** Back from a new report, the list is read again. */
    override fun onRestart() {
        super.onRestart()
        loadReports()
    }

    /** The driver's reports, newest first, in place of the skeleton. */
    private fun loadReports() {
        LxHttpUtil.exec(KoinJavaComponent.get<LxApi>(LxApi::class.java).getAccidentReports(), this, onResponse = { list ->
            skeletonRecycler.hide()
            mBinding.accidentRecycler.adapter = adapter
            adapter.setList(list.orEmpty())
        }, onHttpError = {
            skeletonRecycler.hide()
            ToastUtil.show(it.msg)
        }, onApiError = {
            skeletonRecycler.hide()
            ToastUtil.show(it.msg)
        })
    }

    override fun registerListener() {
        //事故详情
        mBinding.detailView.setOnClickListener {
            // Opens AccidentDetailAct with no extras.
            startActivity(Intent(this, AccidentDetailAct::class.java))
        }
        //申诉
        mBinding.appealView.setOnClickListener {
            // Opens AccidentAppealAct with no extras.
            startActivity(Intent(this, AccidentAppealAct::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.accident_act_list

    override fun getBarTitle(): String = "事故备案记录"
}
