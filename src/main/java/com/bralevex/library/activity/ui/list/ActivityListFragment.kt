package com.bralevex.library.activity.ui.list

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityListFragmentBinding
import com.bralevex.library.activity.databinding.ItemActivityLayoutBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.entity.ActivityRules
import com.bralevex.library.activity.ui.ActivityRouter
import com.bralevex.library.activity.ui.BindingAdapter
import com.torsavio.module.basecommon.base.BaseKoinFragment
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

/**
 * One day's page of the campaign list: the campaigns that run on the day, running ones first, then
 * those to come, then ended ones. Pulling down reloads the campaigns; a tap opens one.
 */
@ContainerOptions(cache = CacheImplementation.NO_CACHE)
class ActivityListFragment : BaseKoinFragment<ActivityListFragmentBinding>() {

    private val adapter = ActivityAdapter()

    private val day: Long get() = requireArguments().getLong(ARG_DAY)

    override fun getLayoutId(): Int = R.layout.activity_list_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as ActivityListActivity
        mBinding.listRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listRecyclerView.adapter = adapter
        adapter.setEmptyView(TextView(requireContext()).apply {
            setText(R.string.activity_day_empty)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            setPadding(0, (96 * resources.displayMetrics.density).toInt(), 0, 0)
        })
        adapter.setOnItemClickListener { _, _, position -> ActivityRouter.openActivity(requireContext(), adapter.data[position]) }
        mBinding.listRefresh.setOnRefreshListener { host.load() }
        host.activities.observe(viewLifecycleOwner) { list ->
            mBinding.listRefresh.isRefreshing = false
            adapter.setList(ActivityRules.ofDay(list, day))
        }
    }

    private class ActivityAdapter :
        BindingAdapter<ActivityInfo, ItemActivityLayoutBinding>(R.layout.item_activity_layout) {

        override fun bind(binding: ItemActivityLayoutBinding, item: ActivityInfo) {
            val now = System.currentTimeMillis()
            val state = ActivityRules.state(item, now)
            binding.activityState.text = ActivityRules.stateName(state)
            val ongoing = state == ActivityRules.STATE_ONGOING
            binding.activityState.setBackgroundResource(if (ongoing) R.drawable.activity_bg_button else R.drawable.activity_bg_button_off)
            binding.activityState.setTextColor(ContextCompat.getColor(context, if (ongoing) R.color.white else R.color.activity_text_gray))
            binding.activityItemView.setData(item, now)
        }
    }

    companion object {
        private const val ARG_DAY = "day"

        fun newInstance(day: Long) = ActivityListFragment().apply {
            arguments = Bundle().apply { putLong(ARG_DAY, day) }
        }
    }
}
