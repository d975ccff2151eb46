/*
 * Shows orders for an appeal, lets the user toggle each order's withdrawn flag, and sends back the
 * resulting memo list of order numbers. ARouter injection fills mOrderList and mWithdrawnMemo from
 * the Intent before onCreate continues. initData then passes mOrderList to the presenter, which
 * answers through querySelectAppealOrderLoadSuccess or setEmptyView. Each toggle redraws its row
 * and updates the OrderBean's memo records. The commit button returns getMemoList() under
 * ORDER_WITHDRAWN_MEMO with RESULT_OK.
 */
package com.bralevex.library.appeal.edit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.CreatePresenter
import com.dmap.api.click as clickWithTrigger
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.ActivityAppealSelectOrderListLayoutBinding
import com.bralevex.library.appeal.edit.adapter.SelectAppealOrderAdapter
import com.bralevex.library.appeal.edit.bean.OrderBean
import com.bralevex.library.appeal.edit.bean.OrderDetail
import com.bralevex.library.appeal.edit.presenter.SelectAppealOrderListContract
import com.bralevex.library.appeal.edit.presenter.SelectAppealOrderListPresenter
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity
import com.bralevex.library.baselibrary.utils.EmptyViewUtil

@Route(path = "/appeal/select")
@CreatePresenter(presenter = SelectAppealOrderListPresenter::class)
class SelectAppealOrderListActivity :
    MvpBaseBarActivity<SelectAppealOrderListContract.View, SelectAppealOrderListPresenter, ActivityAppealSelectOrderListLayoutBinding>(),
    SelectAppealOrderListContract.View {

    /**
     * Holds the last loaded OrderBean and stays null until querySelectAppealOrderLoadSuccess runs,
     * so the toggles change nothing before then.
     */
    private var mOrderData: OrderBean? = null
    private val mAdapter = SelectAppealOrderAdapter()

    /**
     * Filled from the Intent extra of the same name and handed to getOrderList when the rows are
     * built.
     */
    @Autowired(name = "ORDER_WITHDRAWN_MEMO")
    @JvmField
    var mWithdrawnMemo: ArrayList<String> = ArrayList()

    /**
     * Order numbers passed to the presenter's startRequest in initData.
     */
    @Autowired(name = "PARAMS_ORDER_LIST")
    @JvmField
    var mOrderList: ArrayList<String> = ArrayList()

    override fun getBarTitle(): String = "选择申诉行程"

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_select_order_list_layout
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mOrderList and mWithdrawnMemo already hold the
        // Intent's values when the base class setup runs.
        ARouterHelper.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(bundle: Bundle?) {
        presenter?.startRequest(mOrderList)
    }

    override fun initView() {
        initRecycleView()
    }

    override fun registerListener() {
        mBinding.commitBtn.clickWithTrigger {
            val it = Intent()
            // Returns the memo list as it stands after all the withdrawn toggles made on this
            // screen.
            it.putExtra("ORDER_WITHDRAWN_MEMO", mOrderData?.getMemoList() ?: mWithdrawnMemo)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as OrderDetail
            when (view.id) {
                R.id.detail_btn -> {
                    // Opens the order detail page for this row's order number.
                    ARouterHelper.getInstance()
                        .build("/order/detail")
                        .withString("ORDER_NO_EXTRA", data.orderNo)
                        .navigation()
                }
                R.id.withdrawn_btn -> {
                    data.withdrawn = !data.withdrawn  //对撤回状态取反
                    // Redraws only this row, so its button shows the new flag.
                    mAdapter.notifyItemChanged(position)
                    // Marking an order withdrawn removes its number from the memo records, and
                    // unmarking adds it back. A null orderNo is passed as an empty string.
                    if (data.withdrawn) {
                        mOrderData?.removeMemoRecord(data.orderNo ?: "")
                    } else {
                        mOrderData?.addMemoRecord(data.orderNo ?: "")
                    }
                }
            }
        }
    }

    private fun initRecycleView() {
        val emptyLayout =
            LayoutInflater.from(this).inflate(R.layout.appeal_empty_view, null)
        EmptyViewUtil.initEmptyView(
            emptyLayout,
            R.drawable.ic_empty_complain,
            "暂无可选行程"
        )
        mAdapter.setEmptyView(emptyLayout)
        mBinding.list.layoutManager =LinearLayoutManager(this)
        mBinding.list.adapter = mAdapter
    }

    override fun showMvpLoading() {
        showLoadingDialog()
    }

    override fun setEmptyView(errorMsg: String?) {
        // Clearing the data makes the empty layout show. Its text is then set to errorMsg, or to
        // the default text when errorMsg is null.
        mAdapter.setNewInstance(null)
        EmptyViewUtil.setEmptyText(mAdapter.emptyLayout, errorMsg ?: "暂无可选行程")
        dismissLoading()
    }

    override fun dismissMvpLoading() {
        dismissLoading()
    }

    override fun querySelectAppealOrderLoadSuccess(mOrderData: OrderBean?) {
        this.mOrderData = mOrderData
        // A null bean, a null list and an empty list all lead to the empty view. Otherwise
        // getOrderList builds the rows, taking mWithdrawnMemo into account.
        if (mOrderData?.list.isNullOrEmpty()) {
            setEmptyView(null)
        } else {
            mAdapter.setNewInstance(mOrderData?.getOrderList(mWithdrawnMemo))
        }
        // On the empty path setEmptyView has already closed the dialog, so this call closes it a
        // second time.
        dismissLoading()
    }
}
