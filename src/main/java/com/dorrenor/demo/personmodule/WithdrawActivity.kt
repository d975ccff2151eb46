/*
 * Runs the withdrawal screen for the account passed in the intent: dealIntent stores the
 * AccountData, initView shows the masked user name, the available amount and the formatted
 * account, and registerListener wires the amount field and buttons. The submit button checks the
 * amount against canDraw and then calls the presenter's loadRule. The remaining checks live in
 * withdraw(), which is reached through querySuccess. withdraw() reads the presenter's withdrawRule
 * for the count and the limits, then shows a confirm dialog whose positive button submits the
 * amount. withdrawSuccess opens the detail page, and withdrawError shows a dialog that, for code
 * 209, opens the account-binding page when dismissed.
 */
package com.dorrenor.demo.personmodule

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.dmap.api.RouterHelper
import com.alibaba.android.arouter.launcher.ARouter as ARouterWrapper
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.util.base.ConvertHelper
import com.bralevex.library.ToastUtil as ToastHelper
import com.dmap.api.UmengTracker as UmengAnalytics
import com.dmap.api.WithdrawPresenter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.AccountData
import com.torsavio.module.basecommon.response.wallet.WithdrawResponse
import com.dorrenor.demo.personmodule.view.WithdrawDialog
import com.dorrenor.demo.personmodule.view.WithdrawErrorDialog
import com.dorrenor.widget.dialog.base.BaseDialog

import kotlinx.android.synthetic.main.activity_withdraw.*

import java.math.BigDecimal
import androidx.databinding.ViewDataBinding

class WithdrawActivity : BaseKoinActivity<ViewDataBinding>() {

    /**
     * 是否处于未输入金额的提示状态，用于切换输入框的字号和字体
     */
    var isHint = true

    private var mPresenter: WithdrawPresenter? = null

    var mAccountData: AccountData? = null

    override fun dealIntent(intent: Intent) {
        // The safe cast leaves mAccountData null when the extra is missing or of another type.
        // initView and the withdraw-all button then skip their work, and the balance check on
        // submit is skipped.
        mAccountData = intent.getParcelableExtra<Parcelable>(ACCOUNT_DATA_KEY) as? AccountData
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initView() {
        tv_name?.text = maskName(UserCacheModel.instance.getUser().name)
        if (mAccountData != null) {
            // 本次可提现
            val money = getAllWithdrawAmount(true)
            tv_can_withdraw_amount?.text = "本次可提现" + money + "元"

            tv_alipay_account?.text = formatPhoneNumber(mAccountData?.alipayLoginId)
        }
    }

    override fun registerListener() {
        //输入金额变化时切换字号和字体
        et_withdraw_cash_amount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // isHint makes the size and bold change happen once, on the change from empty to
            // non-empty, rather than on every keystroke. Clearing the field sets isHint back to
            // true so the next input switches again.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence == null || charSequence.isEmpty()) {
                    isHint = true
                    et_withdraw_cash_amount?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    et_withdraw_cash_amount?.setTypeface(et_withdraw_cash_amount?.typeface, Typeface.NORMAL)
                } else if (isHint) {
                    isHint = false
                    et_withdraw_cash_amount?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                    et_withdraw_cash_amount?.setTypeface(et_withdraw_cash_amount?.typeface, Typeface.BOLD)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Submit is enabled only while the field holds text, which complements the
                // empty-text toast in the submit handler.
                btn_submit?.isEnabled = !(editable == null || editable.isEmpty())
            }
        })
        //全额提现
        tv_withdraw_all?.setOnClickListener {
            if (mAccountData != null) {
                // removeSplit removes any separators so the field gets a plain number that
                // parseMoney can read later.
                val money = ConvertHelper.removeSplit(getAllWithdrawAmount(false))
                et_withdraw_cash_amount?.setText(money)
                // Moves the cursor to the end of the filled-in amount.
                et_withdraw_cash_amount?.setSelection(et_withdraw_cash_amount?.text?.length ?: 0)
                UmengAnalytics.onEvent(R.string.umeng_click_cash_all)
            }
        }
        //点击提现按钮
        btn_submit?.setOnClickListener {
            UmengAnalytics.onEvent(R.string.umeng_click_cash_out)
            val moneyStr = et_withdraw_cash_amount?.text.toString()
            if (TextUtils.isEmpty(moneyStr)) {
                ToastHelper.show(this, "请输入提现金额")
                return@setOnClickListener
            }


            val amount = ConvertHelper.parseMoney(moneyStr)
            // 可提现金额小于输入金额，余额不足
            if (mAccountData != null && BigDecimal(mAccountData?.canDraw).compareTo(amount) < 0) {
                withdrawError(null, "可提现余额不足")
                return@setOnClickListener
            }

            //检验提现金额即提现次数
            mPresenter?.loadRule(this, true)
        }
        //点击提现规则
        tv_withdraw_protocol?.setOnClickListener(WithdrawRuleClickListener.instance)
        //点击提现区域弹出键盘
        ll_withdraw?.setOnClickListener {
            KeyboardUtils.showSoftInput(et_withdraw_cash_amount)
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(this)
    }

    private fun getAllWithdrawAmount(format: Boolean): String {
        // The !! throws if mAccountData is null, so every caller checks mAccountData first.
        // fen2yuan converts canDraw before the result is turned into text.
        var allyuan = ConvertHelper.fen2yuan(mAccountData!!.canDraw).toString()
        if (format) {
            allyuan = ConvertHelper.formatMoneySplite(allyuan)
        }
        return allyuan
    }

    private fun withdraw() {
        val amountStr = et_withdraw_cash_amount?.text.toString()
        val amount = ConvertHelper.parseMoney(amountStr)//输入的金额
        // A count of 0 blocks the withdrawal. A null rule skips the count check entirely.
        if (mPresenter?.withdrawRule != null && mPresenter?.withdrawRule?.withdrawCount == 0) {
            withdrawError(null, "提现次数超过限制")
            return
        }
        // Without a rule or its limit fields, the defaults are 100 and 1000000. For example,
        // entering 50 with no rule loaded shows the minimum-amount error built from 100.
        val minAmount = mPresenter?.withdrawRule?.minWithdrawMoney ?: BigDecimal("100")
        val maxAmount = mPresenter?.withdrawRule?.maxWithdrawMoney ?: BigDecimal("1000000")
        if (amount.compareTo(minAmount) < 0) {

            withdrawError(null, "提现额度最低" + ConvertHelper.format(minAmount) + "元")
            return
        }
        if (amount.compareTo(maxAmount) > 0) {
            withdrawError(null, "提现额度最高" + ConvertHelper.format(maxAmount) + "元")
            return
        }
        val money = ConvertHelper.formatMoneySplite(amountStr)
        WithdrawDialog.Builder(this)
                .withWithdrawAmount(money)
                .withLimitApplyCount(mPresenter?.withdrawRule?.withdrawCount ?: 0)
                .withPositiveClickListener(object : WithdrawDialog.PositiveClickListener {
                    override fun onPositiveClick(url: String?, dialog: BaseDialog?) {
                        // Submits the raw field text read at click time, not the
                        // separator-formatted money shown in the dialog.
                        mPresenter?.submitWithdraw(this@WithdrawActivity, et_withdraw_cash_amount?.text.toString())
                    }
                })
                .build()
                .show()
    }

    fun querySuccess() {
        withdraw()
    }

    override fun getBarTitle(): String? {
        return "提现"
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    override fun getMenuText(): String? {
        return "提现记录"
    }

    override fun getMenuListener(): (() -> Unit)? {
        return { WithdrawListActivity.start(this) }
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return { this@WithdrawActivity.finish() }
    }

    private fun gotoUpdateAliPay(account: String?) {
        val bundle = Bundle()
        // The type value 3 and the account are handed to the bind page through the router bundle.
        bundle.putInt("KEY_ALIPAY_TYPE", 3)
        bundle.putString("KEY_ALIPAY_ACCOUNT", account)
        RouterHelper.navigate("/person/bindAlipay", context = this, bundle = bundle)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // mPresenter is null until this runs, so any earlier ?. call on it does nothing.
        mPresenter = WithdrawPresenter(getApiService())
        mPresenter?.loadRule(this)
    }

    //提现成功
    fun withdrawSuccess(data: WithdrawResponse?) {
        // A null response or an empty withdrawNo leaves the user on this screen with no feedback.
        if (data != null && !TextUtils.isEmpty(data.withdrawNo)) {
            ARouterWrapper.getInstance().build("/person/withdrawdetail")
                    .withBoolean("show_button", true)
                    .withString("withdrawNo", data.withdrawNo)
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {}
                        override fun onLost(postcard: Postcard?) {}
                        // The activity finishes only once the detail page has arrived. If
                        // navigation is lost or interrupted, it stays open.
                        override fun onArrival(postcard: Postcard?) {
                            this@WithdrawActivity.finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {}
                    })
        }
    }

    //提现错误 存在errorCode, 只是服务端返回的错误
    fun withdrawError(errorCode: Int? = null, errorMsg: String?) {
        WithdrawErrorDialog(this).apply {
            setMessage(errorMsg)
            setOnDismissListener { dialog ->
                if (errorCode != null && 209 == errorCode) {
                    gotoUpdateAliPay(mAccountData?.alipayLoginId)
                }
            }
        }.show()
    }

    companion object {
        private const val ACCOUNT_DATA_KEY = "ACCOUNT_DATA"

        fun formatPhoneNumber(phoneNumber: String?): String {
            // A null input returns an empty string.
            var number = phoneNumber?: return ""
            // Only numbers that RegexUtils treats as simple mobile numbers are split 3-4-4, so
            // 13812345678 becomes "138 1234 5678". Any other input is returned unchanged.
            if (RegexUtils.isMobileSimple(number)) {
                number = number.substring(0, 3) + " " +
                        number.substring(3, 7) + " " +
                        number.substring(7, 11)
            }
            return number
        }

        fun maskName(name: String?): String {
            // A null or empty name yields an empty string.
            if (name == null || name.isEmpty()) return ""
            //用 * 替换姓名的第一个字
            val s = name.substring(0, 1).toRegex()    //简单使用，实际使用时注意正则字符
            return s.replaceFirst(name, "*")
        }

        @JvmStatic
        fun start(activity: Activity, data: AccountData?) {
            val intent = Intent(activity, WithdrawActivity::class.java)
            // The AccountData is stored under ACCOUNT_DATA_KEY, the key dealIntent reads.
            intent.putExtra(ACCOUNT_DATA_KEY, data)
            activity.startActivity(intent)
        }
    }
}
