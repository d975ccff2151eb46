package com.bralevex.library.activity.tianpeng.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.ToastUtil
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityMyIntegralLayoutBinding
import com.bralevex.library.activity.databinding.ItemIntegralTaskInfoLayoutBinding
import com.bralevex.library.activity.entity.IntegralSummary
import com.bralevex.library.activity.entity.IntegralTask
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.activity.ui.BindingAdapter
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dmap.api.click
import com.torsavio.module.basecommon.base.BaseKoinActivity

/**
 * The driver's points: the total, the way to the points history (and to the points mall when the
 * backend names one), and today's point tasks; a finished task is claimed with 领取.
 */
@Route(path = "/my/integral")
class MyIntegralActivity : BaseKoinActivity<ActivityMyIntegralLayoutBinding>() {

    private val adapter = TaskAdapter()
    private var mallUrl: String? = null

    override fun getLayoutId(): Int = R.layout.activity_my_integral_layout

    override fun initView() {
        mBinding.list.layoutManager = LinearLayoutManager(this)
        mBinding.list.adapter = adapter
        mBinding.integralMall.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        load(true)
    }

    override fun registerListener() {
        mBinding.ivBack.click { finish() }
        mBinding.integralDetails.click {
            ARouter.getInstance().build(ActivityRouter.PATH_INTEGRAL_DETAILS).navigation(this)
        }
        mBinding.integralMall.click { mallUrl?.let { JumpUtil.gotoWebview(it) } }
        adapter.addChildClickViewIds(R.id.taskButton)
        adapter.setOnItemChildClickListener { _, _, position ->
            val task = adapter.data[position]
            if (task.status == TASK_DONE) receive(task)
        }
    }

    private fun load(showLoading: Boolean) {
        exec(getApiService().getIntegralSummary(), this, showLoading, { summary ->
            summary?.let { show(it) }
        }, { ToastUtil.show(it.msg) }, { ToastUtil.show(it.msg) })
    }

    private fun show(summary: IntegralSummary) {
        mBinding.totalIntegral.text = summary.total.toString()
        mallUrl = summary.mallUrl
        mBinding.integralMall.visibility = if (mallUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        adapter.setList(summary.tasks.orEmpty())
    }

    private fun receive(task: IntegralTask) {
        exec(getApiService().receiveIntegralTask(task.taskId), this, true, { total ->
            ToastUtil.show("领取成功，积分+${task.integral}")
            total?.let { mBinding.totalIntegral.text = it.total.toString() }
            load(false)
        }, { ToastUtil.show(it.msg) }, { ToastUtil.show(it.msg) })
    }

    private class TaskAdapter :
        BindingAdapter<IntegralTask, ItemIntegralTaskInfoLayoutBinding>(R.layout.item_integral_task_info_layout) {

        override fun bind(binding: ItemIntegralTaskInfoLayoutBinding, item: IntegralTask) {
            binding.taskTitle.text = item.title
            binding.taskDesc.text = "${item.desc}（${item.current.coerceAtMost(item.target)}/${item.target}）"
            binding.taskIntegral.text = "+${item.integral}积分"
            binding.taskButton.text = when (item.status) {
                TASK_DONE -> "领取"
                TASK_CLAIMED -> "已领取"
                else -> "未完成"
            }
            val active = item.status == TASK_DONE
            binding.taskButton.setBackgroundResource(if (active) R.drawable.activity_bg_button else R.drawable.activity_bg_button_off)
            binding.taskButton.setTextColor(ContextCompat.getColor(context, if (active) R.color.white else R.color.activity_text_gray))
        }
    }

    companion object {
        const val TASK_DONE = 1
        const val TASK_CLAIMED = 2
    }
}
