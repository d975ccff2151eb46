/*
 * Shows a seven-step appeal flow whose pages are placeholder text views in a ViewPager2, with a
 * step bar that follows the current page. initView puts the bar on step 0 with 7 steps, installs
 * the adapter from createAdapter with the same count, and registers a page-change callback that
 * copies the selected page index into the bar. Pages and steps share one zero-based index. The
 * navigation icon closes the activity.
 */
package com.dorrenor.ordermodule.accident

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrenor.ordermodule.R
import kotlin.Unit as UnitValue
import com.bralevex.library.baselibrary.base.BaseFullScreenActivity
import com.bralevex.library.AccidentAppealBinding

@Route(path = "/accident/report/appeal")
class AccidentAppealAct : BaseFullScreenActivity<AccidentAppealBinding>() {
    override fun getBarTitle(): String {
        return "待遇申请"
    }

    override fun getLayoutId(): Int {
        return R.layout.accident_appeal;
    }

    override fun registerListener() {

    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): () -> UnitValue {
        return {
            finish()
            UnitValue
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        mBinding.pageBar.setCurrentStep(0)
        mBinding.pageBar.setStepCount(7)
        // The 7 here has to match stepCount above; if they differ, the pager can select an index
        // the bar has no step for.
        mBinding.appealItemPager.adapter =createAdapter(7)
        mBinding.appealItemPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The index is the zero-based adapter position, so swiping to the third page gives i =
            // 2 and marks step 2.
            override fun onPageSelected(i: Int) {
                mBinding.pageBar.setCurrentStep(i)
            }
        })

    }

    /**
     * Every page has the same view type, so pageCount alone decides how many pages exist, and 0
     * gives an empty pager.
     */
    private fun createAdapter(pageCount: Int): RecyclerView.Adapter<*> {
        return object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val textView = TextView(parent.context)
                // ViewPager2 requires each page to fill the pager, which is why both dimensions
                // are MATCH_PARENT.
                textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                textView.gravity = Gravity.CENTER
                textView.textSize = 24f // Large text size
                // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
                return object : RecyclerView.ViewHolder(textView) {}
            }

            /**
             * Labels are one-based, so position 0 shows "Page 1" and position 6 shows "Page 7".
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "Page ${position + 1}"
            }

            override fun getItemCount(): Int {
                return pageCount
            }
        }
    }
}
