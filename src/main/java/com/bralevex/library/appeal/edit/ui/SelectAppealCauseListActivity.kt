/*
 * Shows the appeal causes and returns the one the user taps to the calling activity. On start,
 * initData asks the presenter for the list, and the presenter answers through setCauseList, which
 * fills the adapter. The loading dialog opens and closes through showMvpLoading and
 * dismissMvpLoading. A tap puts the chosen AppealCauseBean into a result Intent under APPEAL_CAUSE
 * with RESULT_OK and finishes. The back icon finishes without setting a result.
 */
package com.bralevex.library.appeal.edit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.CreatePresenter
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.ActivityAppealSelectAppealCauseLayoutBinding
import com.bralevex.library.appeal.edit.adapter.AppealCauseAdapter
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.presenter.SelectAppealCauseListContract
import com.bralevex.library.appeal.edit.presenter.SelectAppealCauseListPresenter
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity
import com.bralevex.library.baselibrary.utils.EmptyViewUtil

@CreatePresenter(presenter = SelectAppealCauseListPresenter::class)
@Route(path = "/appeal/cause")
class SelectAppealCauseListActivity : MvpBaseBarActivity<SelectAppealCauseListContract.View,
        SelectAppealCauseListPresenter,
        ActivityAppealSelectAppealCauseLayoutBinding>(),
    SelectAppealCauseListContract.View {
    companion object {
        /**
         * Intent extra key under which the chosen AppealCauseBean is returned, so the caller must
         * read the result with this same key.
         */
        const val APPEAL_CAUSE = "appeal_cause"
    }

    /**
     * Created with the activity and shared by initRecycleView, registerListener and setCauseList,
     * so all three work on the same list.
     */
    private val mAdapter = AppealCauseAdapter()

    private fun initRecycleView() {
        val emptyLayout =
            LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        EmptyViewUtil.initEmptyView(
            emptyLayout,
            R.drawable.ic_empty_complain,
            "暂无可选择原因"
        )
        // The adapter shows this layout in place of rows whenever its data is empty, for example
        // after the presenter delivers an empty list.
        mAdapter.setEmptyView(emptyLayout)
        mBinding.list.layoutManager =LinearLayoutManager(this)
        mBinding.list.adapter = mAdapter
    }


    override fun getBarTitle(): String = "选择申诉原因"

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_select_appeal_cause_layout
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    /**
     * 跳转该页面默认加载申诉原因数据
     */
    override fun initData(bundle: Bundle?) {
        presenter?.getCauseList()
    }

    override fun initView() {
        initRecycleView()
    }

    override fun registerListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as AppealCauseBean
            val it = Intent()
            it.putExtra(APPEAL_CAUSE, data)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun showMvpLoading() {
        showLoadingDialog()
    }

    override fun dismissMvpLoading() {
        dismissLoading()
    }

    override fun setCauseList(list: MutableList<AppealCauseBean>?) {
        // Closes the loading dialog here as well, so it goes away even without a separate
        // dismissMvpLoading call.
        dismissLoading()
        mAdapter.setNewInstance(list)
    }

}
