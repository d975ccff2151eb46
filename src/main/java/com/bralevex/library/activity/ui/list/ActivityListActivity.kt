package com.bralevex.library.activity.ui.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.activity.R
import com.bralevex.library.activity.databinding.ActivityListBinding
import com.bralevex.library.activity.entity.ActivityInfo
import com.bralevex.library.activity.ui.list.view.DateSelectView
import com.bralevex.library.baselibrary.http.exec
import com.torsavio.module.basecommon.base.BaseKoinActivity
import java.util.Calendar

/**
 * The campaigns of the driver's city by day: a row of days from three days ago to three days on,
 * and a page for each day listing the campaigns that run on it by state. Without any campaign the
 * screen says so.
 */
@Route(path = "/activity/list")
class ActivityListActivity : BaseKoinActivity<ActivityListBinding>() {

    /** Every campaign of the city, shared with the day pages; null until loaded. */
    val activities = MutableLiveData<List<ActivityInfo>>()

    private val days: List<Long> = (-DAYS_AROUND..DAYS_AROUND).map { offset ->
        Calendar.getInstance().apply {
            timeInMillis = DateSelectView.dayStart(System.currentTimeMillis())
            add(Calendar.DAY_OF_MONTH, offset)
        }.timeInMillis
    }

    override fun getLayoutId(): Int = R.layout.activity_list

    override fun getBarTitle(): String = getString(R.string.activity_list_title)

    override fun getNavigationIcon(): Int? = R.drawable.activity_ic_back

    override fun initView() {
        mBinding.dateSelectView.setDates(days, DAYS_AROUND)
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = days.size
            override fun getItem(position: Int): Fragment = ActivityListFragment.newInstance(days[position])
        }
        mBinding.viewPager.currentItem = DAYS_AROUND
    }

    override fun initData(savedInstanceState: Bundle?) {
        load()
    }

    override fun registerListener() {
        mBinding.dateSelectView.onDateSelected = { mBinding.viewPager.currentItem = it }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.dateSelectView.select(position)
            }
        })
    }

    /** Loads the campaigns again; the pages show them when they arrive. */
    fun load() {
        exec(getApiService().getActivityList(), this, activities.value == null, { list ->
            show(list.orEmpty())
        }, { error ->
            ToastUtil.show(error.msg)
            show(activities.value.orEmpty())
        }, { error ->
            ToastUtil.show(error.msg)
            show(activities.value.orEmpty())
        })
    }

    private fun show(list: List<ActivityInfo>) {
        val empty = list.isEmpty()
        mBinding.activityEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        mBinding.viewPager.visibility = if (empty) View.GONE else View.VISIBLE
        mBinding.dateSelectView.visibility = if (empty) View.GONE else View.VISIBLE
        activities.value = list
    }

    companion object {
        const val DAYS_AROUND = 3
    }
}
