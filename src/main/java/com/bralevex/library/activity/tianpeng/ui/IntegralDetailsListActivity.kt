package com.bralevex.library.activity.tianpeng.ui

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityIntegralDetailsListLayoutBinding
import com.bralevex.library.activity.databinding.ItemIntegralDetailsLayoutBinding
import com.bralevex.library.activity.entity.IntegralRecord
import com.bralevex.library.activity.ui.BindingAdapter
import com.bralevex.library.baselibrary.http.exec
import com.chad.library.adapter.base.module.LoadMoreModule
import com.torsavio.module.basecommon.base.BaseKoinActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The driver's points history, newest first, a page at a time: pulling down reloads it, reaching
 * the end loads the next page.
 */
@Route(path = "/integral/details")
class IntegralDetailsListActivity : BaseKoinActivity<ActivityIntegralDetailsListLayoutBinding>() {

    private val adapter = RecordAdapter()
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_integral_details_list_layout

    override fun getBarTitle(): String = getString(R.string.activity_integral_details)

    override fun getNavigationIcon(): Int? = R.drawable.activity_ic_back

    override fun initView() {
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mBinding.list.adapter = adapter
        adapter.setEmptyView(TextView(this).apply {
            text = getString(R.string.str_empty)
            textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            setPadding(0, (96 * resources.displayMetrics.density).toInt(), 0, 0)
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        load(1)
    }

    override fun registerListener() {
        mBinding.listRefresh.setOnRefreshListener { load(1) }
        adapter.loadMoreModule.setOnLoadMoreListener { load(page + 1) }
    }

    private fun load(page: Int) {
        exec(getApiService().getIntegralDetails(page, PAGE_SIZE), this, false, { result ->
            mBinding.listRefresh.isRefreshing = false
            val list = result?.list.orEmpty()
            this.page = page
            if (page == 1) adapter.setList(list) else adapter.addData(list)
            if (adapter.data.size >= (result?.total ?: 0) || list.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd(page == 1)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }, {
            mBinding.listRefresh.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            ToastUtil.show(it.msg)
        }, {
            mBinding.listRefresh.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            ToastUtil.show(it.msg)
        })
    }

    private class RecordAdapter :
        BindingAdapter<IntegralRecord, ItemIntegralDetailsLayoutBinding>(R.layout.item_integral_details_layout),
        LoadMoreModule {

        private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        override fun bind(binding: ItemIntegralDetailsLayoutBinding, item: IntegralRecord) {
            binding.integralTitle.text = item.title
            binding.integralTime.text = format.format(Date(item.time))
            binding.integralValue.text = if (item.integral >= 0) "+${item.integral}" else item.integral.toString()
            binding.integralValue.setTextColor(
                ContextCompat.getColor(context, if (item.integral >= 0) R.color.activity_orange else R.color.activity_green)
            )
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
