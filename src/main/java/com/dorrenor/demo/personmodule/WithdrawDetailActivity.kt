/*
 * Shows the details of one withdrawal. onCreate injects the router extras withdrawNo and
 * show_button, and initData asks a WithdrawDetailPresenter to load the record by that number.
 * onWithdrawInfo then fills the screen from the loaded WithdrawInfo: amount, status texts and
 * colours, three timestamps, account, remark and a three-step status view. show_button decides
 * whether the complete button is visible and whether the toolbar has a back icon. The button posts
 * a refresh event and closes the screen.
 */
package com.dorrenor.demo.personmodule

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.util.base.ConvertHelper
import com.dmap.api.SingleClickListener
import com.bralevex.library.ToastUtil
import com.dmap.api.UmengTracker as UmengHelper
import com.dmap.api.WithdrawDetailPresenter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.UpdateWalletEvent as RefreshEvent
import com.torsavio.module.basecommon.response.wallet.WithdrawInfo
import com.dorrenor.demo.personmodule.view.WithdrawStatusView
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import kotlin.jvm.JvmField
import androidx.databinding.ViewDataBinding

@Route(path = "/person/withdrawdetail")
class WithdrawDetailActivity : BaseKoinActivity<ViewDataBinding>() {

    /**
     * Set by ARouter.inject in onCreate from the "withdrawNo" extra. When absent it stays null,
     * and initData shows a failure toast instead of loading anything.
     */
    @JvmField
    @Autowired(name = "withdrawNo")
    var withdrawNo: String? = null
    /**
     * Defaults to false. When true, the complete button is shown and the navigation icon is
     * removed, so that button becomes the way out of the screen.
     */
    @JvmField
    @Autowired(name = "show_button")
    var showButton = false

    /**
     * Stays null until initData creates it with the base activity's API service.
     */
    private var presenter: WithdrawDetailPresenter? = null

    override fun initData(savedInstanceState: Bundle?) {
        presenter = WithdrawDetailPresenter(this.getApiService())
        // The activity itself is passed along with the number, so the presenter has a reference
        // back to this screen.
        withdrawNo?.let { presenter?.loadWithdrawDetail(this, it) } ?: ToastUtil.show(this, "获取数据失败")
    }

    override fun getLayoutId() = R.layout.activity_withdraw_detail

    override fun initView() {
        // Reads showButton, so it relies on injection having already run in onCreate.
        findViewById<Button>(R.id.btn_complete)?.visibility = if (showButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun registerListener() {
        // Posts the refresh event on the default EventBus before finishing, so subscribers get it
        // while this screen closes.
        findViewById<Button>(R.id.btn_complete)?.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                UmengHelper.onEvent(R.string.umeng_click_end)
                EventBus.getDefault().post(RefreshEvent())
                finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so withdrawNo and showButton already hold their
        // extras when anything started from super.onCreate reads them.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * A null icon is returned when showButton is true, which pairs with the visible complete
     * button.
     */
    override fun getNavigationIcon(): Int? = if (showButton) null else R.drawable.ic_white_back

    override fun getNavigationListener() = { finish() }

    @SuppressLint("SetTextI18n")
    fun onWithdrawInfo(info: WithdrawInfo?) {
        // One pattern is used for all three timestamps below, which are treated as epoch
        // milliseconds.
        val sd = SimpleDateFormat("yyyy/MM/dd HH:mm")

        info?.run {
            // 提现金额
            val money = ConvertHelper.formatYuan(ConvertHelper.fen2yuanDec(funds).toString())
            findViewById<TextView>(R.id.tv_amount)?.text = money
            findViewById<TextView>(R.id.tv_amount2)?.text = money
            // 提现状态
            findViewById<TextView>(R.id.tv_status)?.text = when(withdrawStatus) {
                2 -> "交易完成"
                3 -> "交易失败"
                else -> "处理中"
            }
            findViewById<TextView>(R.id.tv_status)?.setTextColor(when (withdrawStatus) {
                2 -> ContextCompat.getColor(this@WithdrawDetailActivity, R.color.text_green)
                3 -> ContextCompat.getColor(this@WithdrawDetailActivity, R.color.color_withdraw_fail)
                else -> ContextCompat.getColor(this@WithdrawDetailActivity, R.color.color_withdraw_process)
            })
            // 到账状态
            findViewById<TextView>(R.id.tv_status3)?.text = when(withdrawStatus) {
                2 -> "交易成功"
                3 -> "交易失败"
                else -> "交易成功"
            }
            findViewById<TextView>(R.id.tv_status3)?.setTextColor(when (withdrawStatus) {
                2 -> ContextCompat.getColor(this@WithdrawDetailActivity, R.color.color_withdraw_done)
                3 -> ContextCompat.getColor(this@WithdrawDetailActivity, R.color.color_withdraw_fail)
                else -> ContextCompat.getColor(this@WithdrawDetailActivity, R.color.color_withdraw_common)
            })
            // 提现时间
            applyTime?.toLong()?.let { date ->
                findViewById<TextView>(R.id.tv_status1_time)?.text = TimeUtils.millis2String(date, sd)
            }

            // The withdrawal time fills both the second step's time and the separate
            // withdrawal-time row.
            withdrawTime?.toLong()?.let { date ->
                findViewById<TextView>(R.id.tv_status2_time)?.text = TimeUtils.millis2String(date, sd)
                findViewById<TextView>(R.id.tv_withdraw_time)?.text = TimeUtils.millis2String(date, sd)
            }

            // For status 2 an arrival suffix is added to the formatted time, for 3 the time is
            // shown bare, and for any other value it is wrapped as an expected-before message.
            arrivalTime?.toLong()?.let { date ->
                findViewById<TextView>(R.id.tv_status3_time)?.text = TimeUtils.millis2String(date, sd).let {
                    when(withdrawStatus) {
                        2 -> "$it" + "到账"
                        3 -> "$it"
                        else -> "预计" + "$it" + "前"
                    }
                }
            }

            // The account text goes through WithdrawActivity's phone-number formatter.
            findViewById<TextView>(R.id.tv_account)?.text = WithdrawActivity.formatPhoneNumber(withdrawAccount)
            // A null remark shows a placeholder text instead of leaving the view empty.
            findViewById<TextView>(R.id.tv_msg)?.text = remark ?: "无"
            // The first two steps are always marked successed. The third follows the status: 2
            // gives successed, 3 gives error, and anything else gives unknow.
            findViewById<WithdrawStatusView>(R.id.withdrawStatusView)?.setStatus(
                WithdrawStatusView.STATUS.successed,
                WithdrawStatusView.STATUS.successed,
                when (withdrawStatus) {
                    2 -> WithdrawStatusView.STATUS.successed
                    3 -> WithdrawStatusView.STATUS.error
                    else -> WithdrawStatusView.STATUS.unknow
                }
            )
        }
    }

    override fun getBarTitle() = "提现详情"

    override fun isBarDarkMode() = true
}
