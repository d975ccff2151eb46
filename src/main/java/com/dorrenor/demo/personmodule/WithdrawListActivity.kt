/*
 * Shows withdrawal records as a paged list with pull-to-refresh and load-more. initData creates
 * the presenter and requests the first page with refresh set to true. The presenter receives this
 * activity, and the public methods refreshData, getData, loadFail and noMoreData take the results.
 * Each of those calls setRefresh(false), which hides the spinner and re-enables both gestures.
 * Starting a refresh turns off load-more, and starting a load-more turns off swipe refresh, so
 * only one request runs at a time.
 */
package com.dorrenor.demo.personmodule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.dmap.api.WithdrawListPresenter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.WithdrawListResponse
import com.dorrenor.demo.personmodule.adapter.WithdrawListAdapter
import com.dorrenor.widget.base.MyItemDecoration
import kotlinx.android.synthetic.main.activity_withdraw_list.*
import kotlinx.android.synthetic.main.layout_empty_view.view.*
import androidx.databinding.ViewDataBinding

class WithdrawListActivity : BaseKoinActivity<ViewDataBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WithdrawListActivity::class.java))
        }
    }


    private lateinit var mAdapter: WithdrawListAdapter
    /**
     * Stays null until initData runs, so loadData and requestDataRefresh do nothing before then.
     */
    var mPresenter: WithdrawListPresenter? = null


    private fun initAdapter() {
        mAdapter = WithdrawListAdapter()
        mAdapter.loadMoreModule.loadMoreView = com.chad.library.adapter.base.loadmore.SimpleLoadMoreView()
        // Turning off load-more here stops a page append from landing on a list that is being
        // reset. setRefresh(false) turns it back on.
        swipeRefreshLayout?.setOnRefreshListener {
            requestDataRefresh()
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        // The opposite lock: swipe refresh stays off until the page result or failure arrives.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
            swipeRefreshLayout?.isEnabled = false
        }
        // Asks the library to request the next page one item before the end of the list is
        // reached.
        mAdapter.loadMoreModule.preLoadNumber = 1
        // empty view, its text raised 100dp from the bottom
        val root = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
        // If the empty view has no tv_empty or no LinearLayout params, the margin change is
        // skipped.
        val emptyText = root?.tv_empty
        val layoutParams = emptyText?.layoutParams as LinearLayout.LayoutParams?
        layoutParams?.bottomMargin = SizeUtils.dp2px(100f)
        emptyText?.layoutParams = layoutParams
        mAdapter.setEmptyView(root)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@WithdrawListActivity)
            addItemDecoration(MyItemDecoration())
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener(WithdrawItemClickListener)

    }

    private fun loadData() {
        mPresenter?.loadWithdrawList(this,false)
    }

    private fun requestDataRefresh() {
        mPresenter?.loadWithdrawList(this,true)
    }


    fun noMoreData() {
        setRefresh(false)
        mAdapter.showNoMoreData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_list
    }

    override fun initView() {
        initAdapter()
    }

    override fun getMenuListener(): (() -> Unit)? {
        return WithdrawRulesAction
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun dealIntent(intent: Intent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter must exist before requestDataRefresh, or the first load is silently
        // skipped.
        mPresenter = WithdrawListPresenter(getApiService())
        setRefresh(true)
        requestDataRefresh()
    }

    override fun registerListener() {

    }

    override fun getBarTitle(): String? {
        return "提现记录"
    }

    override fun getMenuText(): String? {
        return "提现规则"
    }

    fun getData(response: WithdrawListResponse) {
        setRefresh(false)
        // Appends the page. A null list adds nothing, but the load-more state is still marked
        // complete.
        response.list?.let { mAdapter.addData(it) }
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * 处理异常，显示empty view
     */
    fun loadFail(errMsg:String,refresh:Boolean) {
        setRefresh(false)
        if (refresh) {
            // On a failed refresh, the list is cleared so the empty view shows the error text. On
            // a failed page load, the shown items stay and only the load-more footer switches to
            // its failure state.
            mAdapter.setList(emptyList())
            val emptyView = mAdapter.emptyLayout
            emptyView?.tv_empty?.text = errMsg
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    fun refreshData(response: WithdrawListResponse) {
        setRefresh(false)
        // Replaces all items. A null list leaves the old items in place.
        response.list?.let { mAdapter.setList(it) }

        mAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun setRefresh(refresh: Boolean) {
        // Passing true only starts the spinner and leaves the enabled flags unchanged.
        if (refresh) {
            swipeRefreshLayout?.isRefreshing = true
        } else {
            swipeRefreshLayout?.isEnabled = true
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // The spinner stops 500 ms later, while both gestures are re-enabled at once.
            swipeRefreshLayout?.let { it.postDelayed({ it.isRefreshing = false }, 500) }
        }
    }

}
