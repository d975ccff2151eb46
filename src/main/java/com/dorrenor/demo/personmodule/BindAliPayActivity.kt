/*
 * Screen for binding an Alipay account, showing an already bound one or replacing it, with the
 * mode and current account read from the launching intent by dealIntent. initView,
 * registerListener and getBarTitle branch on that mode, so they depend on dealIntent having run
 * first. On submit, the typed account is checked and a verification-code dialog is opened that
 * shares the view model. The view model's LiveData then drives that dialog through
 * intervalListener. A successful bind posts an event, opens the wallet home page and closes this
 * screen.
 */
package com.dorrenor.demo.personmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.dmap.api.RouterHelper
import com.dmap.api.showToast as toastError
import com.dmap.api.showToast as toastSuccess
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.event.BindAliPaySuccessEvent
import com.dorrenor.demo.personmodule.model.BindAliPayModel
import com.dorrenor.demo.personmodule.view.BindAlipayTipsDialog
import com.dorrenor.demo.personmodule.view.GetVerifyCodeDialog
import kotlinx.android.synthetic.main.activity_bind_alipay.*
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.ViewDataBinding

@Route(path = "/person/bindAlipay")
class BindAliPayActivity : BaseKoinActivity<ViewDataBinding>() {
    private val mViewModel: BindAliPayModel by viewModel()
    /**
     * Starts as TYPE_BIND, which is also the fallback when the intent carries no mode extra.
     */
    private var type = TYPE_BIND
    private var verifyDialog: GetVerifyCodeDialog? = null
    /**
     * Set only while a verification dialog is open and cleared when it is dismissed, so countdown
     * updates arriving later are dropped.
     */
    private var intervalListener: IntervalListener? = null
    /**
     * Stays null unless the intent supplies it, which is expected in bind mode.
     */
    private var aliAccount: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_alipay
    }

    /**
     * Callbacks through which the activity forwards the view model's countdown LiveData to the
     * open verification dialog.
     */
    interface IntervalListener {
        fun onResendReady()

        /**
         * 计时中
         */
        fun onCountdownTick(time: Long?)

        /**
         * 计时结束
         */
        fun onCountdownFinish()
    }

    override fun initView() {
        when(type){
            TYPE_BIND ->{
                ll_new_alipay_account?.visibility= View.GONE
                iv_right_arrow?.visibility= View.GONE
                showTipsDialog()
            }
            // Bound mode shows the account read-only in gray and cannot be edited; tapping the row
            // or field opens a modify screen instead.
            TYPE_BOUND ->{
                iv_right_arrow?.visibility= View.VISIBLE
                ll_new_alipay_account?.visibility= View.GONE
                ll_bind_alipay?.visibility= View.GONE
                et_alipay_account?.isCursorVisible=false
                et_alipay_account?.isFocusable=false
                et_alipay_account?.isFocusableInTouchMode=false
                et_alipay_account?.setTextColor(ContextCompat.getColor(this,R.color.gray2))
                et_alipay_account?.setText(WithdrawActivity.formatPhoneNumber(aliAccount))
            }
            // Modify mode keeps the old account read-only but leaves the new-account row visible
            // as the input.
            TYPE_MODIFY ->{
                iv_right_arrow?.visibility= View.GONE
                et_alipay_account?.isCursorVisible=false
                et_alipay_account?.isFocusable=false
                et_alipay_account?.isFocusableInTouchMode=false
                et_alipay_account?.setTextColor(ContextCompat.getColor(this,R.color.gray2))
                et_alipay_account?.setText(WithdrawActivity.formatPhoneNumber(aliAccount))
                btn_submit?.text="重新绑定"
                showTipsDialog()
            }
            else -> {}
        }
    }

    override fun registerListener() {
       // Modify mode registers no click on the old-account row because that field is never
       // editable there.
       when(type){
           TYPE_BIND ->{
               ll_alipay_account?.setOnClickListener {
                   focusEditText(et_alipay_account)
               }
           }
           TYPE_BOUND ->{
               ll_alipay_account?.setOnClickListener {
                   gotoUpdateAliPay()
               }
               et_alipay_account?.setOnClickListener {
                   gotoUpdateAliPay()
               }
           }
           else -> {}
       }
        ll_new_alipay_account?.setOnClickListener {
            focusEditText(et_new_alipay_account)
        }
        btn_submit?.setOnClickListener {
            // Takes the account from whichever field is editable in the current mode. Bound mode
            // yields null, so showVerifyDialog answers with the "请输入支付宝账号" toast.
            val temp= when(type){
                TYPE_BIND ->{
                    et_alipay_account?.text.toString()
                }
                TYPE_MODIFY ->{
                    et_new_alipay_account?.text.toString()
                }
                else -> null
            }
            showVerifyDialog(temp)
        }
    }

    /**
     * The dialog is dismissed only if it is showing. The view model's activity reference and the
     * listener are cleared so neither outlives this screen.
     */
    override fun onDestroy() {
        if (verifyDialog?.isShowing == true) {
            verifyDialog?.dismiss()
            verifyDialog = null
        }
        super.onDestroy()
        mViewModel.mActivity = null
        intervalListener = null
    }

    override fun getBarTitle(): String? {
        return when (type) {
            TYPE_BIND -> "绑定支付宝"
            TYPE_BOUND -> "已绑定支付宝"
            TYPE_MODIFY -> "修改支付宝"
            else -> "绑定支付宝"
        }
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }
    /**
     * Opens this same route as a new instance in modify mode with the current account. This
     * instance stays beneath it.
     */
    private fun gotoUpdateAliPay(){
        val bundle=Bundle()
        bundle.putInt(ALIPAY_TYPE_KEY, TYPE_MODIFY)
        bundle.putString(ALIPAY_ACCOUNT_KEY, aliAccount)
        RouterHelper.gotoPage("/person/bindAlipay", bundle = bundle)
    }
    private fun showTipsDialog(){
        val dialog= BindAlipayTipsDialog(this)
        dialog.show()
    }
    /**
     * 显示更改/绑定支付宝验证码
     */
    private fun showVerifyDialog(aliPayAccount:String?=null) {
        // Blank input is rejected first.
        if(aliPayAccount.isNullOrBlank()){
            toastError("请输入支付宝账号")
            return
        }
        // Any value containing "@" passes, as does a value accepted by RegexUtils.isMobileSimple.
        // For example, "abc" fails both checks and shows the format toast, while "a@b" passes.
        if(!aliPayAccount.contains("@") && !RegexUtils.isMobileSimple(aliPayAccount)){
            toastError("支付宝格式不正确")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        verifyDialog = GetVerifyCodeDialog(this, aliPayAccount,mViewModel)
        // Dismissing the dialog detaches it from countdown updates.
        verifyDialog?.setOnDismissListener {
            intervalListener = null
        }
        // This compiles only because GetVerifyCodeDialog is itself an IntervalListener.
        intervalListener = verifyDialog
        verifyDialog?.show()
    }
    override fun dealIntent(intent: Intent) {
        // Missing extras give bind mode and a null account.
        type=intent.getIntExtra(ALIPAY_TYPE_KEY,TYPE_BIND)
        aliAccount=intent.getStringExtra(ALIPAY_ACCOUNT_KEY)
    }

    override fun initData(bundle: Bundle?) {
        // The view model holds this activity until onDestroy sets the reference back to null.
        mViewModel.mActivity = this
        mViewModel.verifyCodeSuccess.observe(this, Observer {
            toastSuccess("验证码已经发送成功")
        })
        // Posts BindAliPaySuccessEvent on the default EventBus before routing to the wallet home
        // and finishing.
        mViewModel.bindAliPaySuccess.observe(this, Observer {
            toastSuccess("绑定成功")
            EventBus.getDefault().post(BindAliPaySuccessEvent())
            RouterHelper.gotoPage("/person/wallethome")
            finish()
        })
        // The countdown observers use ?. so updates arriving with no dialog open are ignored.
        mViewModel.verifyCodeIntervalEnd.observe(this, Observer {
            intervalListener?.onResendReady()
        })
        mViewModel.verifyCodeInterval.observe(this, Observer {
            intervalListener?.onCountdownTick(it)
        })
        mViewModel.verifyCodeIntervalStart.observe(this, Observer {
            intervalListener?.onCountdownFinish()
        })
    }

    /**
     * Restores focusability, which bound and modify modes switch off, before requesting focus and
     * the keyboard.
     */
    private fun focusEditText(text: EditText?) {
        text?.isFocusable = true // 使 EditText 能够聚焦
        text?.isFocusableInTouchMode = true //使 EditText 能够响应 touch 事件
        text?.requestFocus() // 请求聚焦
        //显示输入法 两个参数 view:接受软键盘输入的视图；flags：提供显示附加选项（可为0）
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            text, 0
        )
    }
    /**
     * gotoUpdateAliPay and dealIntent use the same keys, so a modify screen opened from here
     * receives the mode and account.
     */
    companion object {
        const val TYPE_BIND = 1
        const val TYPE_BOUND = 2//绑定完成/不需要修改
        const val TYPE_MODIFY = 3//需要修改
        const val ALIPAY_TYPE_KEY = "KEY_ALIPAY_TYPE"
        const val ALIPAY_ACCOUNT_KEY = "KEY_ALIPAY_ACCOUNT"
    }
}
