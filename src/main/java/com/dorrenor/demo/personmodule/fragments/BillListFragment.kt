/*
 * Shows a paged bill list where each daily group expands into its transactions, for the bill type
 * passed in through the fragment arguments. onCreateView reads the type, and onViewCreated builds
 * the list and adapter before it creates the presenter and asks for the first page.
 * Pull-to-refresh and load-more both go through requestBillList, which takes the date and type ids
 * from the host WalletListActivity and passes the fragment itself to the presenter. The public
 * methods refreshData, loadData, noMoreData, loadFail and loadMonthlyAmount take the results.
 * While one of refresh or load-more runs, the other is switched off, and setRefresh(false) turns
 * both back on.
 */
package com.dorrenor.demo.personmodule.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SizeUtils
import com.dmap.api.BillListPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseKoinFragment
import com.torsavio.module.basecommon.response.wallet.Bill
import com.torsavio.module.basecommon.response.wallet.BillDaily
import com.torsavio.module.basecommon.response.wallet.BillMonthly
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.dorrenor.demo.personmodule.R
import com.dorrenor.demo.personmodule.WalletListActivity
import com.dorrenor.demo.personmodule.adapter.BillAdapter
import java.util.ArrayList
import java.util.Date
import androidx.databinding.ViewDataBinding
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

@ContainerOptions(cache = CacheImplementation.NO_CACHE)
class BillListFragment : BaseKoinFragment<ViewDataBinding>() {
    /**
     * Assigned in initAdapter during onViewCreated, so setRefresh and the result methods must not
     * run before the view exists.
     */
    private lateinit var adapter: BillAdapter
    private var presenter: BillListPresenter? = null
    /**
     * Read from the BILL_TYPE argument and sent with every request and with loadMonthlyAmount.
     */
    private var billType: Int = 0

    /**
     * True only shows the spinner; false turns swipe and load-more back on and hides the spinner
     * 500 ms later through EnableRefreshRunnable.
     */
    private fun setRefresh(isRefresh: Boolean) {
        if (isRefresh) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = true
        } else {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isEnabled = true
            adapter.loadMoreModule.isEnableLoadMore = true
            val swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            swipeRefreshLayout?.postDelayed(EnableRefreshRunnable(swipeRefreshLayout), 500)
        }
    }

    /**
     * Host must be a WalletListActivity, since this cast is unchecked; income ids come first, then
     * expense ids, a null array is skipped and a null value becomes 0, so income holding 3 and 5
     * with a null expense array gives [3, 5].
     */
    private fun getTypeId(): Array<Int> {
        val list = ArrayList<Int>()
        val income = (activity as WalletListActivity).arrayInCome
        val expense = (activity as WalletListActivity).arrayOutlay
        if (income != null) {
            for (index in 0 until income.size()) {
                list.add(income.valueAt(index) ?: 0)
            }
        }

        if (expense != null) {
            for (index in 0 until expense.size()) {
                list.add(expense.valueAt(index) ?: 0)
            }
        }

        return list.toTypedArray()
    }

    private inner class EnableRefreshRunnable(val swipeRefreshLayout: SwipeRefreshLayout?) : Runnable {
        override fun run() {
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun initAdapter() {
        // Starts empty; refreshData replaces the rows and loadData appends to them.
        adapter = BillAdapter(ArrayList<BillDaily>())
        adapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        // Refresh turns load-more off and load-more turns swipe off, so the two requests never
        // overlap until setRefresh(false) runs.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.setOnRefreshListener {
            requestDataRefresh()
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestData()
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isEnabled = false
        }
        adapter.loadMoreModule.preLoadNumber = 1
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(R.layout.layout_empty_view, null)
        val tv_empty = emptyView?.findViewById<TextView>(R.id.tv_empty)
        val layoutParams = tv_empty?.getLayoutParams() as LinearLayout.LayoutParams?
        if (layoutParams != null) {
            layoutParams.bottomMargin = SizeUtils.dp2px(100f)
        }// 设置底部的margin
        tv_empty?.setLayoutParams(layoutParams)
        // The non-null assertion expects layout_empty_view to inflate, and inflate returns a view.
        adapter.setEmptyView(emptyView!!)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        // Only child Bill rows open the detail page; tapping a daily group row does nothing here.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is Bill && activity != null) {
                ARouter.getInstance().build("/person/walletdetail")
                        .withString("ID", item.transactionsNo)
                        .withBoolean("is_income", BillListPresenter.Companion.isIncome(item.funds))
                        .navigation()
            }
        }
    }

    private fun initData() {
        // Created before the first request; until then presenter is null and requestBillList
        // quietly sends nothing.
        presenter = BillListPresenter(getApiService())
        setRefresh(true)
        requestDataRefresh()
    }

    private fun initView() {
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(context)
        initAdapter()
    }

    private fun requestData() {
        requestBillList(false)
    }

    private fun requestDataRefresh() {
        requestBillList(true)
    }

    /**
     * 请求账单列表
     * @param isRefresh 是否是刷新
     */
    fun requestBillList(isRefresh: Boolean) {
        // Load-more passes false and so shows no spinner, only the adapter's load-more footer.
        if (isRefresh) {
            setRefresh(true)
        }
        val activity = activity as? WalletListActivity
        // Falls back to the current time when the host is not a WalletListActivity or has no
        // current date.
        val date: Date = activity?.currentDate ?: Date()
        val typeId = getTypeId()
        presenter?.requestBillList(billType,typeId, date, isRefresh, this)
    }


    /**
     * 没有更多
     */
    fun noMoreData() {
        // Turns swipe back on and marks the end so the footer stops asking for pages.
        setRefresh(false)
        adapter.loadMoreModule.loadMoreEnd()

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws unless the fragment came from newInstance, which is what sets BILL_TYPE.
        val bundle = arguments!!
        billType = bundle.getInt("BILL_TYPE")
        return inflater.inflate(R.layout.fragment_bill_list, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    /**
     * Appends one page: each day's transactionsList becomes its sub items, then only the groups
     * just added are expanded; a null list just completes load-more.
     */
    fun loadData(list: List<BillDaily>?) {
        setRefresh(false)
        if (list != null) {
            for (item in list) {
                item.setSubItems(item.transactionsList)
            }
            adapter.addData(list as Collection<BillDaily>)
            expandNewData(list.size)
        }
        adapter.loadMoreModule.loadMoreComplete()
    }


    fun loadMonthlyAmount(billMonthly: BillMonthly) {
        // Hands the totals and this tab's bill type to the host activity.
        val activity = activity as WalletListActivity
        activity.loadMonthlyAmount(billType, billMonthly)
    }


    /**
     * 展开刚刚加载的数据
     */
    private fun expandNewData(newDateSize: Int) {
        // Walks backwards from the last row over the newNewDataSize positions ending at end,
        // so expanding a group never shifts the positions still to visit. Example: 10 data rows,
        // header count 1, 3 new groups gives startPos 10 and end 8.
        var startPos = adapter.data.size - 1 + adapter.headerLayoutCount
        val end = adapter.data.size - 1 + adapter.headerLayoutCount - newDateSize + 1
        while (startPos >= end) {
            adapter.expand(startPos, false, false)
            if (startPos == end) {
                break
            }
            startPos--
        }
    }


    /**
     * Replaces all rows: clears the adapter, scrolls to the top, sets the new list and expands
     * every group; a null list keeps the old rows but still stops the spinner.
     */
    fun refreshData(list: List<BillDaily>?) {
        setRefresh(false)
        if (list != null) {
            for (item in list) {
                item.setSubItems(item.transactionsList)
            }
            adapter.setNewInstance(null)
            view?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollToPosition(0)
            adapter.setList(list)
            adapter.expandAll()
        }
    }

    /**
     * A failed refresh empties the list so the empty view shows errMsg; a failed load-more keeps
     * the rows and marks the footer as failed.
     */
    fun loadFail(errMsg: String, isRefresh: Boolean) {
        setRefresh(false)
        if (isRefresh) {
            adapter.setList(emptyList<BillDaily>())
            val emptyView = adapter.emptyLayout
            emptyView?.findViewById<TextView>(R.id.tv_empty)?.text = errMsg
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }


    companion object {
        const val TYPE_ALL = 0//全部的

        const val TYPE_INCOME = 1 //收入

        const val TYPE_EXPENSE = 2 //支出


        /**
         * Stores the type under BILL_TYPE, the key onCreateView reads back.
         */
        fun newInstance(type: Int): BillListFragment {
            val fragment = BillListFragment()
            val args = Bundle()
            args.putInt("BILL_TYPE", type)
            fragment.arguments = args
            return fragment
        }
    }

}
