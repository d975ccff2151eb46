package com.bralevex.library.appeal.list.ui

import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.RewardStatusFragmentBinding
import com.bralevex.library.appeal.list.adapter.AppealOrderListAdapter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.bralevex.library.appeal.view.AppealLoadMoreView
import com.bralevex.library.baselibrary.base.BaseFragment
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.EmptyViewUtil
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.extens.getIntExtra
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.ToastUtil

/**
 * type selects the request family: 0 uses queryAppealOrderList and queryPunishDetail, and any
 * other value uses the order variants of both. The same value is passed on as TYPE to the edit and
 * detail pages. It is kept in the arguments, so a fragment rebuilt from saved state keeps it.
 */
class PunishFragment() : BaseFragment<RewardStatusFragmentBinding>() {

    constructor(type: Int) : this() {
        arguments = bundleOf("TYPE" to type)
    }

    private val type get() = getIntExtra("TYPE")

    /**
     * The adapter exists for the fragment's whole lifetime. Its listeners, empty view and layout
     * manager are attached only once, from onFirstUserVisible.
     */
    private val mAdapter = AppealOrderListAdapter()
    /**
     * mPage is the next page number to request. It is reset to 1 by a refresh and incremented
     * after every successful list response.
     */
    private var mPage = 1
    /**
     * mPageSize is sent as the page size and also serves as the threshold that marks the last
     * page.
     */
    private var mPageSize = 20

    private fun dismissMvpLoading() {
        dismissLoading()
    }

    /**
     * This runs for rows flagged driverInfo. The loading dialog opened here is closed by the
     * success callback, or through showError in either failure callback.
     */
    private fun getAuditResult() {
        showMvpLoading()
        mAppealRpcContract?.getAuditResult({
            dismissMvpLoading()
            // audit status 1 or 4: open the profile completion page
            if (it?.status == 1
                || it?.status == 4){
                // If the cached config has no completeInfo URL, nothing happens after the dialog
                // closes.
                val url = CommonCacheModel.getInstance().commonConfig.completeInfo
                if (url != null){
                    JumpUtil.gotoWebview(url)
                }
            }else{
                // Every other status, including a null result, goes to this route.
                JumpUtil.gotoPath("/person/user")
            }
        }, {
            showError(it.msg)
        }, {
            showError(it.msg)
        })
    }

    /**
     * The punishment is fetched again before the edit page opens, so a row the list showed as
     * appealable can still turn out to be expired. i is the row's adapter position, which lets
     * that row be replaced in place.
     */
    private fun getPunishDetail(adapter: AppealOrderListAdapter, detail: PunishDetail, i: Int) {
        val id = detail.id
        showMvpLoading()
        if (type == 0) {
            mAppealRpcContract?.queryPunishDetail(id, {
                dismissMvpLoading()
                if (it != null) {
                    // The freshly fetched record replaces the row so the list shows its expired
                    // state, and no page is opened.
                    if (it.punishState == -1) {
                        adapter.setData(i, it)
                        ToastUtil.show("该处置已过期，无法申诉")
                    } else {
                        ARouterHelper.getInstance().build("/appeal/edit")
                            .withLong("PARAMS_ID", it.id)
                            .withInt("TYPE", type)
                            .withBoolean("REFRESH", false)
                            .navigation()

                    }
                }
            }, {
                showError(it.msg)
            }, {
                // error code 1012001: the punishment has expired
                if (it.code == 1012001) {
                    // The row is marked expired locally, so later taps hit the punishState == -1
                    // branch of the click listener and show a toast without sending a request.
                    detail.punishState = -1
                    detail.setPunishStateShow("已过期")
                    adapter.setData(i, detail)
                    showError("该处置已过期，无法申诉")
                } else {
                    showError(it.msg)
                }
            })

        } else {
            // This branch is identical to the one above except for the RPC call.
            mAppealRpcContract?.queryOrderPunishDetail(id, {
                dismissMvpLoading()
                if (it != null) {
                    if (it.punishState == -1) {
                        adapter.setData(i, it)
                        ToastUtil.show("该处置已过期，无法申诉")
                    } else {
                        ARouterHelper.getInstance().build("/appeal/edit")
                            .withLong("PARAMS_ID", it.id)
                            .withInt("TYPE", type)
                            .withBoolean("REFRESH", false)
                            .navigation()

                    }
                }
            }, {
                showError(it.msg)
            }, {
                // error code 1012001: the punishment has expired
                if (it.code == 1012001) {
                    detail.punishState = -1
                    detail.setPunishStateShow("已过期")
                    adapter.setData(i, detail)
                    showError("该处置已过期，无法申诉")
                } else {
                    showError(it.msg)
                }
            })
        }
    }

    private fun initRecycleView() {
        // This footer text appears once loadMoreEnd has been called.
        mAdapter.loadMoreModule.loadMoreView = AppealLoadMoreView("暂无更多处置与申诉")
        val emptyView = LayoutInflater.from(context).inflate(R.layout.appeal_empty_view, null)
        EmptyViewUtil.initEmptyView(
            emptyView,
            R.drawable.ic_empty_complain, "暂无处置与申诉记录"
        )
        mAdapter.data
        // The adapter shows the empty view only while it has no rows. setEmptyView later changes
        // the view's text.
        mAdapter.setEmptyView(emptyView)
        mBinding.list.layoutManager = LinearLayoutManager(mContext)
        mBinding.list.adapter = mAdapter
    }

    /**
     * Both failure kinds end in queryAppealOrderError with only their message.
     */
    private fun onApiException(e: VenusApiException, isFirstPage: Boolean) {
        queryAppealOrderError(e.msg, isFirstPage)
    }

    private fun onError(e: VenusHttpError, isFirstPage: Boolean) {
        queryAppealOrderError(e.msg, isFirstPage)
    }

    /**
     * A null or empty list counts as end-of-data, not as an error. For example, an empty page 3
     * calls loadMoreEnd, while an empty first page shows the empty view with its default text.
     */
    private fun onSuccess(list: MutableList<PunishDetail>?, isFirstPage: Boolean) {
        if (list == null || list.isEmpty()) {
            queryAppealOrderEmpty(isFirstPage)
            return
        }
        if (isFirstPage) {
            queryAppealOrderRefreshSuccess(list)
        } else {
            queryAppealOrderLoadSuccess(list)
        }
    }

    private fun queryAppealOrderEmpty(isFirstPage: Boolean) {
        setRefreshStatus(false)
        if (isFirstPage) {
            setEmptyView(null)
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * For a first-page failure, the list is cleared and the message appears in the empty view. For
     * a later page, the loaded rows stay and the footer shows the failure so the user can retry.
     */
    private fun queryAppealOrderError(s: String?, isFirstPage: Boolean) {
        setRefreshStatus(false)
        if (isFirstPage) {
            setEmptyView(s)
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun queryAppealOrderLoadSuccess(list: MutableList<PunishDetail>) {
        setRefreshStatus(false)
        mAdapter.addData(list)
        // With a page size of 20, a page of 7 rows ends loading. Exactly 20 rows keeps it open, so
        // the next scroll requests another page, which may come back empty and end through
        // queryAppealOrderEmpty.
        if (list.size < mPageSize) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun queryAppealOrderRefreshSuccess(list: MutableList<PunishDetail>) {
        setRefreshStatus(false)
        // setNewInstance replaces every row, dropping pages loaded earlier.
        mAdapter.setNewInstance(list)
        if (list.size < mPageSize) {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun registerListener() {
        // Refresh and load-more exclude each other: each disables the other before it requests,
        // and setRefreshStatus(false) turns both back on after any outcome.
        mBinding.listRefresh.setOnRefreshListener {
            mAdapter.loadMoreModule.isEnableLoadMore = false
            startRequest(true)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mBinding.listRefresh.isEnabled = false
            startRequest(false)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.punish_detail_btn) {
                val detail = adapter.data[i] as PunishDetail
                detail.position = i
                // driverInfo rows always take the audit path, whatever their punishState.
                if (detail.driverInfo) {
                    getAuditResult()
                }else {
                    if (detail.punishState == -1) {
                        ToastUtil.show("该笔处置暂时无法申诉")
                    } else if (detail.canAppeal()) {
                        getPunishDetail(mAdapter, detail, i)
                    } else {
                        ARouterHelper.getInstance().build("/appeal/detail")
                            .withLong("PARAMS_ID", detail.appealId ?: 1L)
                            .withLong("PUNISH_ID", detail.id)
                            .withInt("TYPE", type)
                            .withParcelable("POSITION_DATA", detail)
                            .withBoolean("REFRESH", false)
                            .navigation()
                    }
                }
            }
        }
        // Tapping an order number opens that order's detail page.
        mAdapter.setOnCodeClickListenr(object : AppealOrderListAdapter.OnCodeClick {
            override fun OnCodeClick(orderNo: String) {
                ARouterHelper
                    .getInstance()
                    .build("/order/detail")
                    .withString("ORDER_NO_EXTRA", orderNo)
                    .navigation()
            }

        })
    }

    private fun setEmptyView(s: String?) {
        // Clearing the data makes the adapter fall back to its empty layout, whose text is then
        // set to the message or to the default.
        mAdapter.setNewInstance(null)
        mBinding.listRefresh.setBackgroundColor(resources.getColor(R.color.white))
        EmptyViewUtil.setEmptyText(mAdapter.emptyLayout, s ?: "暂无处置与申诉记录")
    }

    private fun setRefreshStatus(refresh: Boolean) {
        // Request callbacks can arrive after the view is gone. Returning here keeps them from
        // touching the binding.
        if (view == null) {
            return
        }
        if (refresh) {
            mBinding.listRefresh.isRefreshing = true
        } else {
            mBinding.listRefresh.isEnabled = true
            mAdapter.loadMoreModule.isEnableLoadMore = true
            // Both controls are re-enabled at once, but the spinner is hidden only after 500 ms.
            mBinding.listRefresh.postDelayed({
                mBinding.listRefresh.isRefreshing = false
            }, 500)
        }
    }

    /**
     * The loading dialog is closed first, so every failure path of the detail and audit requests
     * also ends the dialog.
     */
    fun showError(s: String?) {
        dismissMvpLoading()
        ToastUtil.show(s)
    }

    private fun showMvpLoading() {
        showLoadingDialog()
    }

    /**
     * List requests show no loading dialog. Progress shows through the swipe spinner or the
     * load-more footer instead.
     */
    private fun startRequest(isFirstPage: Boolean) {
        if (isFirstPage) {
            mPage = 1
        }
        if (type == 0) {
            mAppealRpcContract?.queryAppealOrderList(mPage, mPageSize, {
                // The counter advances before the list is checked, so even an empty page moves it
                // forward until the next refresh resets it.
                mPage++
                onSuccess(it?.list, isFirstPage)
            }, {
                onError(it, isFirstPage)
            }, {
                onApiException(it, isFirstPage)
            })
        } else {
            mAppealRpcContract?.queryOrderAppealOrderList(mPage, mPageSize, {
                mPage++
                onSuccess(it?.list, isFirstPage)
            }, {
                onError(it, isFirstPage)
            }, {
                onApiException(it, isFirstPage)
            })
        }
    }

    /**
     * Setup must come before the first request. The spinner is turned on, and then page 1 is
     * requested.
     */
    override fun onFirstUserVisible() {
        initRecycleView()
        registerListener()
        setRefreshStatus(true)
        startRequest(true)
    }

    fun refresh() {
        // This is ignored while userVisibleHint is false, so a hidden fragment keeps its current
        // rows.
        if (userVisibleHint) {
            setRefreshStatus(true)
            startRequest(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.reward_status_fragment
    }
}
