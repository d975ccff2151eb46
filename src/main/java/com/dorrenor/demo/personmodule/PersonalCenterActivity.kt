/*
 * Shows a personal center screen with the driver's name and car number from the user cache, a
 * four-column grid of function entries and a list of activity entries; the presenter supplies both
 * lists, and a tapped entry opens its route through JumpUtil. initData requests audit info first
 * and then fills the three sections. Audit state is applied in two ways: setUserAuditStatus styles
 * the audit label and binds the user info click, and a UserInfoAudit EventBus event may close the
 * screen or open the status screen and a web view. The EventBus subscription runs from
 * registerListener to onDestroy, and a SettingUnReadEvent reloads the function grid so its badges
 * redraw. Web views opened with REQUEST_CODE report back in onActivityResult, where RESULT_OK
 * requests audit info again.
 */
package com.dorrenor.demo.personmodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter as AppRouter
import com.dmap.api.PersonalCenterPresenter
import com.dmap.api.RouteItem
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.StatusBarUtil
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.cache.UserCacheModel as UserManager
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.dmap.api.click as clickWithScaledTrigger
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.SettingUnReadEvent
import com.dorrenor.widget.toolbar.CustomToolbar
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.entity.UserInfoAudit
import kotlinx.android.synthetic.main.activity_personal_center.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode
import androidx.databinding.ViewDataBinding

@Route(path = "/person/center")
class PersonalCenterActivity : BaseKoinActivity<ViewDataBinding>() {


    /**
     * Created on first use, which may be initData or an incoming event, and built from this
     * activity and getApiService().
     */
    private val mPresenter: PersonalCenterPresenter by lazy {
        PersonalCenterPresenter(this, getApiService())
    }
    private var funAdapter: FunctionAdapter? = null
    /**
     * Starts at -1 until the first audit result or event sets it.
     */
    private var currentAuditStatus: Int = -1
    override fun getLayoutId(): Int {
        return R.layout.activity_personal_center
    }


    override fun initView() {
        // Sets both system bar colours, from color_FAFBFE and white.
        StatusBarUtil.setSystemBarColors(
            this, ContextCompat.getColor(
                this, R.color.color_FAFBFE
            ), ContextCompat.getColor(this, R.color.white)
        )
        // Back navigation comes from this icon, because getToolbar supplies no CustomToolbar.
        val navigationIcon = findViewById<ImageView>(R.id.iv_navigation_icon)
        navigationIcon.clickWithScaledTrigger {
            finish()
        }
    }

    override fun registerListener() {
        // Must stay paired with the unregister in onDestroy, or the bus keeps delivering events to
        // a finished activity.
        EventBus.getDefault().register(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from navigations started with REQUEST_CODE count here, and of those only
        // RESULT_OK triggers a new audit request; a cancelled web view leaves the shown status as
        // it was.
        if (requestCode == REQUEST_CODE) {
            // 从资料完善界面返回后重新加载审核状态
            if (resultCode == RESULT_OK) {
                mPresenter.requestAuditInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SettingUnReadEvent) {
        // Reloads the whole grid from the presenter so showBadge values are read again; if
        // setupFunctions has not run yet, funAdapter is null and the event does nothing.
        funAdapter?.setList(mPresenter.getFunctionItems())
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoAudit) {
        currentAuditStatus = event.status

        // Status 2 closes this screen, while 1 and 4 open the status screen and then the web view.
        // Any other status only records currentAuditStatus.
        when (event.status) {
            // Status 2 only closes the screen and opens nothing else.
            2 -> {
                finish()
            }
            1 -> {
                UserDataAuditStatusActivity.start(this, null)
                val completeInfo = CommonCacheModel.getInstance().getConfig().completeInfo

                // With no completeInfo URL configured, only the status screen opens.
                if (completeInfo != null) {
                    AppRouter.getInstance().build("/app/webview")
                        .withString("r_url", completeInfo)
                        .navigation(this, REQUEST_CODE)
                }
            }
            4 -> {
                UserDataAuditStatusActivity.start(this, null)
                val completeInfo = CommonCacheModel.getInstance().getConfig().completeInfo

                if (completeInfo != null) {
                    AppRouter.getInstance().build("/app/webview")
                        .withString("r_url", completeInfo)
                        .navigation(this, REQUEST_CODE)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs before the lists are built, so the audit request is sent before the three sections
        // are filled.
        mPresenter.requestAuditInfo()

        setupUserInfo()
        setupFunctions()
        setupActivities()
    }

    private fun setupActivities() {
        rvActivities.layoutManager = LinearLayoutManager(this)
        // 添加分割线
        val itemDecoration = DividerItemDecoration(
            this, DividerItemDecoration.VERTICAL
        )
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                applicationContext, R.drawable.divider_transparent
            )!!
        )
        rvActivities.addItemDecoration(itemDecoration)


        val activityAdapter = ActivityAdapter()
        // Filled once from the presenter; unlike the function grid, no event reloads this list.
        activityAdapter.setList(mPresenter.getActivityItems())
        activityAdapter.setOnItemClickListener { baseAdapter, view, i ->
            val item = activityAdapter.data[i]
            // An entry with a null route is shown but does nothing when tapped.
            if (item?.route != null) {
                JumpUtil.gotoPath(item.route, extra = item.extra)
            }
        }
        rvActivities.adapter = activityAdapter
    }

    private fun setupFunctions() {
        val list = mPresenter.getFunctionItems()
        // Four columns per row, so for example six items lay out as a row of four and a row of
        // two.
        rvFunctions.layoutManager = GridLayoutManager(this, 4)
        funAdapter = FunctionAdapter()

        funAdapter?.setList(list)
        funAdapter?.setOnItemClickListener { _, _, position ->
            val item = funAdapter?.data?.get(position)
            if (item?.route != null) {
                JumpUtil.gotoPath(item.route, extra = item.extra)
            }
        }
        rvFunctions.adapter = funAdapter
    }


    private fun setupUserInfo() {

        // Name and car number are read once here and are not refreshed while the screen stays
        // open.
        val userInfo = UserManager.getInstance().getUserEntity()

        findViewById<TextView>(R.id.txt_driver_name).text = userInfo.name
        findViewById<TextView>(R.id.txt_driver_num).text = userInfo.carNo

    }


    override fun dealIntent(intent: Intent) {
    }

    companion object {
        /**
         * Links the web view navigations in onEvent and handleAuditResult to the check in
         * onActivityResult.
         */
        const val REQUEST_CODE = 256
    }

    /**
     * Binds each item's icon, name and badge, with the badge view's visibility set from showBadge.
     */
    class FunctionAdapter : BaseQuickAdapter<RouteItem<Int>, BaseViewHolder>(R.layout.item_route) {
        override fun convert(helper: BaseViewHolder, item: RouteItem<Int>) {
            helper.let {
                it.setImageResource(R.id.img_function_logo, item.icon)
                it.setText(R.id.txt_function_name, item.name)
                it.setVisible(R.id.badge, item.showBadge)
            }
        }

    }

    class ActivityAdapter : BaseQuickAdapter<RouteItem<Int>, BaseViewHolder>(R.layout.item_activities) {
        override fun convert(helper: BaseViewHolder, item: RouteItem<Int>) {
            // Only the icon is bound, so name, route and badge are not shown in this list; if the
            // view is absent, the null check skips binding.
            val imageView = helper.itemView.findViewById<ImageView>(R.id.activityLogo)
            imageView?.let {
                it.setImageResource(item.icon)
            }
        }
    }

    override fun getToolbar(): CustomToolbar? = null

    /**
     * Each call replaces the click listener on user_info, so a tap always handles the most recent
     * result passed in.
     */
    fun setUserAuditStatus(result: UserInfoAudit) {
        findViewById<LinearLayout>(R.id.user_info).setOnClickListener {
            handleAuditResult(result)
        }

        // Label mapping: 2 shows orange "资料审核中" without the hint; 1 and 4 show red "资料待完善" with
        // the hint; 3 shows green "资料已完善" without the hint; any other value, such as -1, hides
        // both views.
        when (result.status) {
            2 -> {
                findViewById<TextView>(R.id.user_info_audit).setTextColor(
                    resources.getColor(
                        R.color.color_FF8207
                    )
                )
                findViewById<TextView>(R.id.audit_hint).visibility = View.GONE
                findViewById<TextView>(R.id.user_info_audit).text = "资料审核中"
                findViewById<TextView>(R.id.user_info_audit).visibility = View.VISIBLE
            }
            1, 4 -> {
                findViewById<TextView>(R.id.audit_hint).visibility = View.VISIBLE
                findViewById<TextView>(R.id.user_info_audit).text = "资料待完善"
                findViewById<TextView>(R.id.user_info_audit).setTextColor(
                    resources.getColor(
                        R.color.color_FF3B30
                    )
                )
                findViewById<TextView>(R.id.user_info_audit).visibility = View.VISIBLE
            }
            3 -> {
                findViewById<TextView>(R.id.user_info_audit).setTextColor(
                    resources.getColor(
                        R.color.text_green
                    )
                )
                findViewById<TextView>(R.id.audit_hint).visibility = View.GONE
                findViewById<TextView>(R.id.user_info_audit).text = "资料已完善"
                findViewById<TextView>(R.id.user_info_audit).visibility = View.VISIBLE
            }
            else -> {
                findViewById<TextView>(R.id.audit_hint).visibility = View.GONE
                findViewById<TextView>(R.id.user_info_audit).visibility = View.GONE
            }
        }
    }

    private fun handleAuditResult(result: UserInfoAudit) {
        currentAuditStatus = result.status

        // While the driver is ONLINE, a tap only shows a toast asking them to finish work first,
        // and no screen opens.
        if (UserManager.getInstance().getWorkStatus() == UserEntity.WorkStatus.ONLINE) {
            ToastUtil.showToast(this, "请收车后在完善资料")
            return
        }

        // Only status 1 opens the web view. For example, status 4 reaches the else branch and
        // opens the status screen with the result and no web view, whereas a UserInfoAudit event
        // with status 4 opens both.
        if (result.status == 1) {
            UserDataAuditStatusActivity.start(this, null)
            //未完善资料
            val completeInfo = CommonCacheModel.getInstance().getConfig().completeInfo
            if (completeInfo != null) {
                AppRouter.getInstance().build("/app/webview")
                    .withString("r_url", completeInfo)
                    .navigation(this, REQUEST_CODE)
            }
        } else {
            UserDataAuditStatusActivity.start(this, result)
        }
    }
}
