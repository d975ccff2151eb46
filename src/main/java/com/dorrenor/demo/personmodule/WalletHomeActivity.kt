/*
 * Drives the "my wallet" screen. initData loads the account through a WalletHomePresenter, and
 * showData stores the result and fills the total, frozen and withdrawable amounts and the Alipay
 * account line. The click handlers read that stored AccountData, so before it arrives each one
 * falls back: frozen-cash info does nothing, withdraw asks to bind Alipay, and the account row
 * opens binding. The activity subscribes to EventBus in initView and unsubscribes in onDestroy,
 * and any UpdateWalletEvent received in between reloads the account data.
 */
package com.dorrenor.demo.personmodule

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.util.base.ConvertHelper
import com.dmap.api.RouterHelper
import com.dmap.api.UmengTracker as StatisticsHelper
import com.dmap.api.WalletHomePresenter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.UpdateWalletEvent
import com.torsavio.module.basecommon.response.wallet.AccountData
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import androidx.core.text.HtmlCompat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.databinding.ViewDataBinding

/**
 * Description: 我的钱包
 */
@Route(path = "/person/wallethome")
class WalletHomeActivity : BaseKoinActivity<ViewDataBinding>() {

    override fun getLayoutId() = R.layout.activity_wallet_home

    /**
     * Created in initData; the event handler builds its own presenter instead of reusing this one.
     */
    private var presenter: WalletHomePresenter? = null
    /**
     * The last value passed to showData. It is null until the first load and is read by the
     * frozen-cash, withdraw and account click handlers.
     */
    private var accountData: AccountData? = null

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initView calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun registerListener() {
        findViewById<ImageView>(R.id.iv_frozen_cash_desc)?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Does nothing until account data has been loaded.
                    accountData?.run {
                        // Masking with 0xFFFFFF drops the alpha byte so the colour fits "#%06X".
                        // For example, 0xFF3F51B5 becomes "#3F51B5". The freeze value fills in
                        // both day counts.
                        val descHtml = "<font color='${String.format("#%06X",
                            0xFFFFFF and ContextCompat.getColor(this@WalletHomeActivity, R.color.colorPrimary))
                        }'>冻结金额</font>指<br/>最近${freeze}天的所有的订单和活动及补贴收入之和，当日收入于${freeze}天后可提现。"
                        SkioAlertDialog.Builder(this@WalletHomeActivity)
                                .setMessage(HtmlCompat.fromHtml(descHtml, HtmlCompat.FROM_HTML_MODE_LEGACY))
                                .setPositiveText("知道了")
                                .create()
                                .show()
                        StatisticsHelper.onClickEvent(R.string.umeng_click_money_frozen)
                    }
                }

            })
        }

        findViewById<Button>(R.id.btn_withdraw)?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    /**
                     * 判断是否绑定支付宝，如果没有绑定则跳转绑定支付宝页面
                     */
                    if (accountData != null && true == accountData!!.isBindAccount) {
                        /**
                         * 点击跳转到提现页面
                         */
                        WithdrawActivity.start(this@WalletHomeActivity, accountData)
                    } else {
                        // The positive button opens binding with type 1 and no account.
                        SkioAlertDialog.Builder(this@WalletHomeActivity)
                                .setMessage("尚未绑定支付宝")
                                .setPositiveText("绑定")
                                .setNegativeText("取消")
                                .setPositiveListener { _, _ ->
                                    gotoBindAlipay(1, null)
                                }
                                .create()
                                .show()
                    }
                    // Logged on every press, whichever branch ran.
                    StatisticsHelper.onClickEvent(R.string.umeng_click_money_take)
                }
            })
        }

        findViewById<ConstraintLayout>(R.id.ll_bill_detail)?.run{
            setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    WalletListActivity.start(this@WalletHomeActivity)
                    StatisticsHelper.onClickEvent(R.string.umeng_click_bill_detail)
                }

            })
        }

        findViewById<ConstraintLayout>(R.id.ll_alipay_account)?.run{
            setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // A bound account opens the page with type 2 and the current login ID. An
                    // unbound account, or no data at all (the elvis branch), opens it with type 1
                    // and no account. gotoBindAlipay returns Unit, so the elvis fires only when
                    // accountData is null.
                    accountData?.run{
                        if(!isBindAccount){
                            gotoBindAlipay(1, null)
                        } else {
                            gotoBindAlipay(2,  accountData?.alipayLoginId)
                        }
                    } ?: gotoBindAlipay(1, null)
                    StatisticsHelper.onClickEvent(R.string.umeng_click_money_account)
                }

            })
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops UpdateWalletEvent from starting reloads after the activity is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. The event's content is ignored, and each event starts a full reload
     * of the account data.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onReceiveRouteLine(message: UpdateWalletEvent?) {
        WalletHomePresenter(getApiService()).loadAccountData(this@WalletHomeActivity)
    }

    override fun getBarTitle(): String? = getString(R.string.str_wallet)
    override fun getNavigationIcon(): Int = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = ({ this.onBackPressed() })

    override fun initData(savedInstanceState: Bundle?) {
        presenter = WalletHomePresenter(getApiService())
        presenter?.run {
            loadAccountData(this@WalletHomeActivity)
        }
    }

    /**
     * 跳转到绑定支付宝
     */
    private fun gotoBindAlipay(typeBind: Int, account: String?) {
        // The type goes under "KEY_ALIPAY_TYPE"; "KEY_ALIPAY_ACCOUNT" is added only when an
        // account is given.
        val bundle = Bundle()
        bundle.putInt("KEY_ALIPAY_TYPE", typeBind)
        account?.run{
            bundle.putString("KEY_ALIPAY_ACCOUNT", account)
        }
        RouterHelper.navigate("/person/bindAlipay", bundle = bundle)
    }

    /**
     * A null argument clears the stored data but leaves the displayed values as they were, which
     * sends the click handlers back to their fallbacks.
     */
    fun showData(accountData: AccountData?) {
        this@WalletHomeActivity.accountData = accountData
        this@WalletHomeActivity.accountData?.run{
            // For each amount, a null or empty value shows as formatted "0". Otherwise the value
            // goes through fen2yuanDec and then formatYuan.
            if (accountData?.amount.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_amount)?.run { text = ConvertHelper.formatYuan("0") }
            } else {
                val total = ConvertHelper.fen2yuanDec(accountData?.amount)
                findViewById<TextView>(R.id.tv_amount)?.run { text = ConvertHelper.formatYuan(total.toString()) }
            }

            if (!accountData?.frozenAmount.isNullOrEmpty()) {
                val frozenCash = ConvertHelper.fen2yuanDec(accountData?.frozenAmount)
                findViewById<TextView>(R.id.tv_frozen_cash)?.run { text = ConvertHelper.formatYuan(frozenCash.toString()) }
            } else {
                findViewById<TextView>(R.id.tv_frozen_cash)?.run { text = ConvertHelper.formatYuan("0") }
            }

            if (!accountData?.canDraw.isNullOrEmpty()) {
                val canDraw = ConvertHelper.fen2yuanDec(accountData?.canDraw).toString()
                findViewById<TextView>(R.id.tv_withdraw_cash)?.run {
                    text = ConvertHelper.formatYuan(canDraw)
                }
            } else {
                findViewById<TextView>(R.id.tv_withdraw_cash)?.run { text = ConvertHelper.formatYuan("0") }
            }

            // A bound account shows its login ID through WithdrawActivity.formatPhoneNumber;
            // otherwise the row reads "未绑定".
            if (accountData?.isBindAccount == true) {
                findViewById<TextView>(R.id.tv_alipay_account)?.run {
                    text = WithdrawActivity.formatPhoneNumber(accountData?.alipayLoginId)
                }
            } else {
                findViewById<TextView>(R.id.tv_alipay_account)?.run { text = "未绑定" }
            }
        }
    }
}
