/*
 * Hosts two PunishFragment pages in a view pager, linked to a tab layout whose tabs show account
 * and order punishments. initView builds the adapter and binds the tabs to the pager. It then
 * gives each tab a custom title view and draws the indicator through a ProxyDrawable set as the
 * background of the tab strip. onRestart refreshes the pages that the fragment manager holds, which
 * after a rebuild from saved state are its restored copies, not the fields. The companion key is
 * shared with the detail activity for passing a punishment record.
 */
package com.bralevex.library.appeal.list.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.blankj.utilcode.util.SizeUtils
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.ActivityAppealOrderListLayout2Binding
import com.bralevex.library.appeal.list.adapter.RewardPagerAdapter
import com.bralevex.library.appeal.view.ProxyDrawable
import com.bralevex.library.baselibrary.base.BaseBarActivity

@Route(path = "/appeal/order")
class NewAppealOrderListActivity : BaseBarActivity<ActivityAppealOrderListLayout2Binding>() {

    /**
     * These fragments are created once per activity instance and placed in the adapter.
     */
    val fragment1 = PunishFragment(0)
    val fragment2 = PunishFragment(1)

    companion object {
        // The detail activity puts the punishment record under this key when it opens the appeal
        // detail route.
        const val POSITION_DATA = "POSITION_DATA"
    }

    private fun getFragmentList(): ArrayList<PunishFragment> {
        val fList = ArrayList<PunishFragment>()
        fList.add(fragment1)
        fList.add(fragment2)
        return fList
    }

    /**
     * Assumes two tabs that each span half the display width, leaving 75dp between the two
     * paddings. Example: a 1080px display at density 3 gives 75dp = 225px, so (540 - 225) / 2 =
     * 157px on each side.
     */
    private fun getIndicatorPadding(): Int {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val  width = wm.defaultDisplay.width / 2 - SizeUtils.dp2px(75f)
        return width / 2
    }

    private fun initTab() {

        val tabNames = arrayOf("账户处罚","订单处罚")
        mBinding.viewPager.adapter =
            RewardPagerAdapter(
                getFragmentList(),
                supportFragmentManager
            )
        // This creates one tab per adapter page, so getTabAt below returns tabs only after this
        // call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        for (index in tabNames.indices) {
            val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(index)
            tab?.let {
                val v: View = View.inflate(this, R.layout.item_reward_tab_layout, null)
                v.findViewById<TextView>(R.id.title).text = tabNames[index]
                // The custom view from item_reward_tab_layout replaces the default tab label and
                // shows the matching title.
                tab.customView = v
            }
        }
        val tabLayout = mBinding.tabLayout
        // The cast relies on the TabLayout's first child being the LinearLayout strip that holds
        // the tabs.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val thickness = SizeUtils.dp2px(4f)
        val drawable = ProxyDrawable(linearLayout, 4)
        drawable.setShapeDrawable(R.drawable.activity_lib_shape_tab_indicator)
        drawable.setIndicatorPaddingLeft(getIndicatorPadding())
        drawable.setIndicatorPaddingRight(getIndicatorPadding())
        // The top padding equals the 4dp thickness, converted to pixels.
        drawable.setIndicatorPaddingTop(thickness)
        linearLayout.background = drawable

    }


    override fun isBarDarkMode() = true

    override fun getBarTitle(): String = "处置与申诉"

    override fun getLayoutId(): Int = R.layout.activity_appeal_order_list_layout_2

    override fun initView() {
        initTab()
    }

    override fun registerListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Runs when the activity returns from the stopped state, so both lists reload after the user
     * comes back from another screen.
     */
    override fun onRestart() {
        super.onRestart()
        supportFragmentManager.fragments.filterIsInstance<PunishFragment>().forEach { it.refresh() }
    }


    override fun getNavigationIcon(): Int = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit) = { finish() }

}
