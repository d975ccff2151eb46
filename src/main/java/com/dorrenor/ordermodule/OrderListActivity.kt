/*
 * The driver's orders, newest first, a page at a time: pull to refresh from the first page,
 * scroll to the end for the next one. Tapping an order opens its detail.
 */
package com.dorrenor.ordermodule

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.OrderListAdapter
import com.bralevex.library.OrderListBinding
import com.bralevex.library.OrderLoadMoreView
import com.bralevex.library.SelectOrderViewModel
import com.bralevex.library.ViewModelHelper
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dorrenor.ordermodule.view.OrderItemDecoration
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.order.list.OrderItemBean

@Route(path = "/order/list")
class OrderListActivity : BaseKoinActivity<OrderListBinding>() {

    private val viewModel by lazy { ViewModelHelper.get(this, SelectOrderViewModel::class.java) }

    private val adapter by lazy {
        OrderListAdapter(null).apply { loadMoreModule.loadMoreView = OrderLoadMoreView() }
    }

    override fun getLayoutId(): Int = R.layout.order_list

    override fun getBarTitle(): String =
        intent.getStringExtra("r_title")?.takeIf { it.isNotEmpty() } ?: getString(R.string.str_order_list)

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun isBarDarkMode(): Boolean = true

    override fun initView() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        emptyView.findViewById<ImageView>(R.id.emptyIcon)?.setImageResource(R.drawable.ic_empty_journey)
        emptyView.findViewById<TextView>(R.id.emptyText)?.text = getString(R.string.str_no_stroke)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(OrderItemDecoration())
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.isRefreshing = true
        loadOrders(true)
    }

    override fun registerListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            adapter.loadMoreModule.isEnableLoadMore = false
            loadOrders(true)
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadOrders(false) }
        adapter.setOnItemClickListener { _, _, position ->
            val order = adapter.data[position]
            JumpUtil.gotoPath("/order/detail", params = mapOf("ORDER_NO_EXTRA" to order.orderNo))
        }
    }

    /** A refresh replaces the rows; a next page is added, and a short page is the last one. */
    private fun loadOrders(isRefresh: Boolean) {
        viewModel.fetchOrders(isRefresh) { page ->
            val list: MutableList<OrderItemBean> = page.list ?: mutableListOf()
            if (isRefresh) {
                mBinding.refreshLayout.isRefreshing = false
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.setNewInstance(list)
            } else {
                adapter.addData(list)
            }
            if (list.size >= SelectOrderViewModel.PAGE_SIZE) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
