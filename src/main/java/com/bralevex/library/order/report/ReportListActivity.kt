package com.bralevex.library.order.report

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.order.R
import com.bralevex.library.order.databinding.ReportListBinding
import com.bralevex.library.order.report.bean.OrderReport
import com.bralevex.library.order.report.view.ReportListItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dmap.api.RouterHelper
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * 我的举报: the driver's reports on orders, newest first, a page at a time; a report opens its
 * detail.
 */
@Route(path = "/report/list")
class ReportListActivity : BaseKoinActivity<ReportListBinding>() {

    private var page = 1

    private val adapter = ReportAdapter()

    override fun getLayoutId(): Int = R.layout.report_list

    override fun getBarTitle(): String = "我的举报"

    override fun getNavigationIcon(): Int = R.drawable.ic_black_back

    override fun initView() {
        val space = SizeUtils.dp2px(12f)
        mBinding.reportListRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.reportListRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(space, space, space, 0)
            }
        })
        mBinding.reportListRecycler.adapter = adapter
        adapter.setEmptyView(TextView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200f))
            gravity = Gravity.CENTER
            text = "暂无举报记录"
            setTextColor(ContextCompat.getColor(this@ReportListActivity, R.color.covid_text_grey))
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.reportListRefresh.isRefreshing = true
        load(1)
    }

    override fun registerListener() {
        mBinding.reportListRefresh.setOnRefreshListener { load(1) }
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
        adapter.setOnItemClickListener { _, _, position ->
            RouterHelper.navigation("/report/detail", this,
                bundleOf(ReportDetailActivity.EXTRA_REPORT_DATA to adapter.data[position].reportNo))
        }
    }

    private fun load(page: Int) {
        if (page == 1) adapter.loadMoreModule.isEnableLoadMore = false
        LxHttpUtil.exec(apiService.getOrderReports(page, PAGE_SIZE), this, onResponse = {
            mBinding.reportListRefresh.isRefreshing = false
            adapter.loadMoreModule.isEnableLoadMore = true
            val list = it?.list.orEmpty()
            this.page = page
            if (page == 1) adapter.setList(list) else adapter.addData(list)
            if (adapter.data.size >= (it?.total ?: 0)) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
        }, onHttpError = {
            failed(page)
            ToastUtil.show(this, "网络异常，请稍后重试")
        }, onApiError = {
            failed(page)
            ToastUtil.show(this, it.msg)
        })
    }

    private fun failed(page: Int) {
        mBinding.reportListRefresh.isRefreshing = false
        adapter.loadMoreModule.isEnableLoadMore = true
        if (page > 1) adapter.loadMoreModule.loadMoreFail()
    }

    /** Each row is a [ReportListItemView]. */
    private class ReportAdapter : BaseQuickAdapter<OrderReport, BaseViewHolder>(0), LoadMoreModule {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            createBaseViewHolder(ReportListItemView(parent.context))

        override fun convert(holder: BaseViewHolder, item: OrderReport) {
            (holder.itemView as ReportListItemView).setReport(item)
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
