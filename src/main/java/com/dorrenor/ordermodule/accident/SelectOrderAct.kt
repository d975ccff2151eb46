/*
 * Lists service orders so one can be picked for an accident report. Pull-to-refresh and the
 * adapter's load-more both go through loadOrders, which asks the view model for a page and then
 * either replaces or appends the adapter's rows. A refresh turns load-more off while it runs, and
 * setRefreshStatus(false) turns it back on once the refresh result arrives. Tapping a row opens
 * the report edit route with that order in the bundle.
 */
package com.dorrenor.ordermodule.accident

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import com.dorrenor.ordermodule.R
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SizeUtils
import com.bralevex.library.OrderListAdapter
import com.bralevex.library.OrderListBinding
import com.bralevex.library.OrderLoadMoreView
import com.bralevex.library.SelectOrderViewModel
import com.dorrenor.ordermodule.view.OrderItemDecoration as SpaceItemDecoration
import com.bralevex.library.ViewModelHelper as ViewModels
import com.bralevex.library.baselibrary.base.BaseFullScreenActivity
import com.bralevex.library.baselibrary.utils.JumpUtil

/**
 * 备案行程选择
 */
class SelectOrderAct : BaseFullScreenActivity<OrderListBinding>() {

    /**
     * Created lazily, so the view model is only looked up when the first load or listener reaches
     * it.
     */
    private val viewModel by lazy {
        ViewModels.get(this, SelectOrderViewModel::class.java)
    }

    /**
     * Built once with no initial data. The RecyclerView, the listeners and loadOrders all share
     * this one instance, so its data list is the single source of rows.
     */
    private val adapter by lazy {
        OrderListAdapter(null).apply {
            // 加载更多view
            loadMoreModule.loadMoreView = OrderLoadMoreView()
        }
    }

    override fun getBarTitle(): String {
        return "选择备案行程"
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getLayoutId(): Int {
        return R.layout.order_list
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    /**
     * Starts with the spinner showing and a refresh load, so the first page replaces the adapter's
     * data instead of being appended.
     */
    override fun initData(bundle: Bundle?) {
        // 刷新视图
        setRefreshStatus(true)
        // 获取服务订单
        loadOrders(true)
    }

    override fun initView() {
        // Turning clipToPadding off with 10dp left and right padding lets rows scroll under the
        // side padding instead of being clipped at it.
        mBinding.recyclerView.clipToPadding = false
        mBinding.recyclerView.setPadding(SizeUtils.dp2px(10f), 0,
                SizeUtils.dp2px(10f), 0)
        initRecyclerView()
    }

    override fun registerListener() {
        // 下拉刷新监听
        mBinding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        // 加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        // item点击监听
        adapter.setOnItemClickListener { adapter, _, position ->
            val orderBean = adapter.data[position] as OrderItemBean
            // The tapped item is passed under EXTRA_ORDER_DATA. The cast above assumes every
            // adapter row is an OrderItemBean.
            JumpUtil.gotoPath("/accident/report/edit",
                    extra = bundleOf("EXTRA_ORDER_DATA" to orderBean))
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // 空视图
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        (emptyView.findViewById<ImageView>(R.id.emptyIcon))?.setImageResource(R.drawable.ic_empty_journey)
        (emptyView.findViewById<TextView>(R.id.emptyText))?.text = getString(R.string.str_no_stroke)
        // 设置空视图
        adapter.setEmptyView(emptyView)

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SelectOrderAct)
            addItemDecoration(SpaceItemDecoration())
            adapter = this@SelectOrderAct.adapter
        }

    }

    /**
     * 设置下拉刷新状态
     * @param refresh true 正在刷新 && false 停止刷新
     */
    private fun setRefreshStatus(refresh: Boolean) {
        if (refresh) {
            mBinding.refreshLayout.isRefreshing = true
        } else {
            // Load-more is re-enabled here because onRefresh disabled it. The spinner stops 500 ms
            // later rather than at once.
            adapter.loadMoreModule.isEnableLoadMore = true
            mBinding.refreshLayout.postDelayed( { stopRefreshing() }, 500)
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        loadOrders()
    }

    /**
     * 刷新加载数据
     */
    private fun onRefresh() {
        // 当刷新时不实现加载更多
        adapter.loadMoreModule.isEnableLoadMore = false
        // 重新加载
        loadOrders(true)
    }

    /**
     * 停止刷新
     */
    private fun stopRefreshing() {
        mBinding.refreshLayout.isRefreshing = false
    }

    /**
     * 加载服务行程订单
     * @param isRefresh
     */
    private fun loadOrders(isRefresh: Boolean = false) {
        // isRefresh decides how the result is applied. A refresh replaces the whole list, even
        // when it is null, while a load-more appends to it.
        viewModel.fetchOrders(isRefresh) {
            if (isRefresh) {
                // 刷新视图
                setRefreshStatus(false)
                adapter.setNewInstance(it.list)
            } else {
                if (it.list != null) {
                    adapter.addData(it.list!!)
                    // A page of 10 or more items means more may follow, so the load is marked
                    // complete and can trigger again. A shorter page (for example 7 items) or a
                    // null list marks the end, and load-more stops firing.
                    if (it.list!!.size >= 10) {
                        // 加载完毕
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // 加载到底
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    // 加载到底
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }
}
