/*
 * Collects a phone number, formats it as 3-4-4 while the user types, and starts the
 * verification-code login. initData swaps in the personal-information URL from LoginProvider,
 * shows the protocol dialog whose action fetches app config, and pre-fills the field from the
 * routed mobile value. The next button is enabled only while the agreement box is checked and the
 * field is non-empty. Tapping it strips spaces and checks the number and the network, then asks
 * whether a captcha is needed. The reply either opens CaptchaDialog or goes straight to the
 * code-entry route, carrying any captcha data along.
 */
package com.bralevex.library.login

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.ColorUtil
import com.bralevex.library.LazyUtils
import com.bralevex.library.StatusBarUtil
import com.bralevex.library.ToastUtil as ToastUtil2
import com.dmap.api.callPhone as dialPhone
import com.dmap.api.click as onClick
import com.dmap.api.showToast as showMessage
import com.bralevex.library.baselibrary.base.BaseActivity
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.baselibrary.http.RequestUtil
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.login.databinding.ActivityInputMobileBinding
import com.bralevex.library.login.http.ApiManager
import com.bralevex.library.login.protocol.ProtocolDialog
import com.bralevex.library.login.protocol.ProtocolUtil
import com.bralevex.library.login.provider.LoginProvider
import com.blankj.utilcode.util.RegexUtils
import com.bralevex.library.util.device.NetworkUtil
import com.bralevex.library.util.span.SpanUtils

/**
 * Reached through the /login/mobile route. An optional mobile string pre-fills the input, and a
 * debugMode extra reveals the test-settings entry.
 */
@Route(path = "/login/mobile")
class InputMobileActivity : BaseActivity<ActivityInputMobileBinding>() {
    /**
     * Read lazily from the launching intent, and false when the extra is absent.
     */
    private val debugMode by LazyUtils.lazy {
        intent.getBooleanExtra("debugMode", false)
    }

    /**
     * Filled by route injection; it stays empty when the caller passes no mobile, which leaves the
     * field blank.
     */
    @JvmField
    @Autowired(name = "mobile")
    var mobile: String = ""

    //个人信息共享说明地址，可由 LoginProvider 提供的地址覆盖
    private var PERSONAL_INFO_PROTOCOL =
        "https://m.rideapp.example/app-agreement/personal_information/index.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mobile is already set if the base class's setup
        // reads it.
        ARouterHelper.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initData(bundle: Bundle?) {
        val loginProvider = ARouterHelper.getInstance().build("/login_/provider").navigation() as LoginProvider
        // An empty URL from the provider keeps the built-in default, so this never sets the field
        // to an empty string.
        PERSONAL_INFO_PROTOCOL = loginProvider.personalInfoSharedUrl().let {
            it.takeIf { it.isNotEmpty() } ?: PERSONAL_INFO_PROTOCOL
        }

        // Runs after PERSONAL_INFO_PROTOCOL is resolved, so the dialog links to the provider's
        // address. The app-config request fires only when the dialog invokes its action, and its
        // callbacks ignore the result.
        showProtocolDialog(getString(R.string.app_name),R.color.colorPrimary){
            exec(
                ApiManager.getInstance().loginApi.getAppConfig(),
                this,
                false,
                {

                },
                {},
                {}
            )
        }

        mBinding.etMobile.setText(mobile)
        // Moves the cursor after the pre-filled text; a null text gives position 0.
        mBinding.etMobile.setSelection(mBinding.etMobile.text?.length ?: 0)

        mBinding.cbProtocolStuff.setOnCheckedChangeListener { p0, p1 -> isButtonCanTouch() }
    }

    override fun initView() {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColors(
            this,
            ColorUtil.getColor(this, R.color.white),
            ColorUtil.getColor(this, R.color.white)
        );
        //设置协议
        createSpan()
        envConfig()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the keyboard shows whenever the screen returns to the
        // front.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun registerListener() {
        mBinding.cbProtocolStuff.setOnCheckedChangeListener { p0, p1 -> isButtonCanTouch() }
        mBinding.tvSupport.onClick {
            dialPhone(
                CommonCacheModel.getInstance().commonConfig.supportPhone
            )
        }
        // Starts disabled; only isButtonCanTouch, called from the checkbox and text listeners,
        // turns it on.
        mBinding.btnNextStep.isEnabled = false
        mBinding.btnNextStep.onClick {
            getVerifyCode(mBinding.etMobile)
        }

        mBinding.etMobile.isFocusable = true
        mBinding.etMobile.isFocusableInTouchMode = true
        mBinding.etMobile.requestFocus()

        mBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                isButtonCanTouch()
            }

            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Reformats the text into 3-4-4 groups and moves the cursor. The setText below
            // re-enters this callback, and the inequality check then stops the recursion because
            // the text is already formatted.
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                p0?.let {
                    if (p0.isEmpty()) {
                        return
                    }
                    // 按 3-4-4 格式插入空格
                    val buffer = StringBuilder()
                    // Spaces are kept only at positions 3 and 8; any other space is dropped so the
                    // groups are rebuilt from the digits.
                    it.forEachIndexed { index, c ->
                        if (index != 3 && index != 8 && c == ' ') {
                            return@forEachIndexed
                        }
                        buffer.append(c)
                        // When the buffer reaches 4 or 9 characters and the last one is not a
                        // space, a space goes before that last character: typing 1381 gives 138 1.
                        if (buffer.length == 4 || buffer.length == 9) {
                            if (buffer[buffer.length - 1] != ' ') {
                                buffer.insert(buffer.length - 1, ' ')
                            }
                        }
                    }

                    if (buffer.toString() != it.toString()) {
                        // 光标位置
                        var index = start + 1

                        // Cursor trace for typing 1381: start is 3 and before is 0, so index
                        // starts at 4. buffer[3] is a space, so index becomes 5, the end of 138 1.
                        // When before is nonzero, as on a deletion, the index moves back one
                        // instead.
                        if (buffer[start] == ' ') {
                            if (before == 0) {
                                index++
                            } else {
                                index--
                            }
                        } else {
                            if (before == 1) {
                                index--
                            }
                        }

                        mBinding.etMobile.setText(buffer.toString())
                        mBinding.etMobile.setSelection(index)

                    }
                }

            }

        })
    }

    override fun getLayoutId(): Int = R.layout.activity_input_mobile

    /**
     * 配置中心
     */
    private fun envConfig() {
        // The settings icon and its jump to the test route are set up only in debug mode;
        // otherwise the icon keeps its layout visibility.
        if (debugMode) {
            mBinding.settingImg.visibility = View.VISIBLE
            mBinding.settingImg.setOnClickListener {
                JumpUtil.gotoPath("/test/test_main")
            }
        }
    }

    /**
     * 创建Span
     */
    private fun createSpan() {
        // The ClickableSpan handlers receive taps only through LinkMovementMethod, and the
        // transparent highlight hides the tap background.
        mBinding.tvProtocolStuff.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvProtocolStuff.highlightColor = ColorUtil.getColor(this, R.color.transparent)
        val text = SpanUtils(this).apply {
            append(getString(R.string.str_agree))
            append(getString(R.string.driver_agreement)).setClickSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    clickLeft()
                }

                // Only the color is set and super is not called, so the link text gets no
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtil.getColor(this@InputMobileActivity, R.color.colorPrimary)
                }
            })
            append("、")
            append(getString(R.string.privacy_policy)).setClickSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    clickRight()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtil.getColor(this@InputMobileActivity, R.color.colorPrimary)
                }
            })
            append(getString(R.string.and))
            append(getString(R.string.sharing_statement)).setClickSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    clickPersonalInfoProtocol()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ColorUtil.getColor(this@InputMobileActivity, R.color.colorPrimary)
                }
            })
        }.create()
        mBinding.tvProtocolStuff.text = text
    }

    /** The agreement links of the permission screen shown over this one. */
    fun tip2ClickAction(): (() -> Unit)? = ::clickLeft

    fun tip4ClickAction(): (() -> Unit)? = ::clickRight

    private fun clickLeft() {
        val userPactUrl = CommonCacheModel.getInstance().commonConfig.userPactUrl
        // A null URL shows a retry message instead of opening a web page; the privacy link below
        // follows the same rule.
        if (userPactUrl != null) {
            JumpUtil.gotoWebview(userPactUrl)
        } else {
            showMessage("网络开小差了，请稍后重试。")
        }
    }

    private fun clickRight() {
        val privacyPactUrl = CommonCacheModel.getInstance().commonConfig.privacyPactUrl
        if (privacyPactUrl != null) {
            JumpUtil.gotoWebview(privacyPactUrl)
        } else {
            showMessage("网络开小差了，请稍后重试。")
        }
    }

    private fun clickPersonalInfoProtocol() {
        JumpUtil.gotoWebview(PERSONAL_INFO_PROTOCOL)
    }

    /**
     * Needs only a checked agreement box and any text in the field; full number validation waits
     * until the button is tapped.
     */
    private fun isButtonCanTouch() {
        mBinding.btnNextStep.isEnabled =
            mBinding.cbProtocolStuff.isChecked && mBinding.etMobile.text?.isNotEmpty() ?: false
    }

    private fun getVerifyCode(view: EditText?) {
        // Spaces added by the formatter are removed, so 138 1234 5678 is checked as 13812345678.
        val phone = view?.text.toString().replace(" ", "")
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil2.show(getString(R.string.valid_phone_hint))
            return
        }
        if (NetworkUtil.isNetworkAvailable(this).not()) {
            ToastUtil2.show("连接失败，请检查网络连接")
            return
        }
        getCaptcha(phone)
    }


    /**
     * 获取验证码
     */
    private fun getCaptcha(phone: String) {
        // The phone and a fixed type value go into the request built by RequestUtil. Failures and
        // errors only toast the server message and leave the user on this screen.
        val params = ArrayMap<String, String>()
        params["phone"] = phone
        params["type"] = "1"
        val captchaRequest = RequestUtil.create(params)
        exec(
            ApiManager.getInstance().loginApi.getCaptcha(captchaRequest),
            this,
            true,
            onResponse = {
                it?.let {
                    // Only a reply with captcha turned on and an app id opens the dialog. A null
                    // reply, captcha turned off, or captcha on without an app id all go to
                    // gotoLogin without captcha data.
                    if (it.isOpenCaptcha == true) {
                        // 走验证码校验流程
                        it.captchaAppId?.let { appId ->
                            showCaptchaDialog(phone, appId)
                        } ?: gotoLogin(phone)
                    } else {
                        gotoLogin(phone)
                    }
                } ?: gotoLogin(phone)
            },
            onFail = {
                ToastUtil2.show(it.msg)
            },
            onError = {
                ToastUtil2.show(it.msg)
            }
        )
    }

    private fun showCaptchaDialog(phone: String,captchaAppId: String) {
        // The callback passes the captcha result on together with the app id, so the code screen
        // receives both.
        var dialog = CaptchaDialog(this, captchaAppId, object : CaptchaDialog.CaptchaResultCallback {
            override fun onDataReceived(captchaData: String) {
                gotoLogin(phone,captchaData = captchaData, captchaAppId= captchaAppId)
            }
        })
        dialog.show()
    }

    /**
     * When no captcha was shown, both captcha extras are sent as null.
     */
    private fun gotoLogin(phone: String, captchaData:String?= null, captchaAppId:String?= null) {
        //去输入验证码页面
        ARouterHelper.getInstance().build("/login/code")
            .withString("mobile", phone)
            .withString("captcha_data", captchaData)
            .withString("captcha_app_id", captchaAppId)
            .navigation()
    }

    private fun showProtocolDialog(appName: String,colorRes:Int, action: () -> Unit) {
        // When ProtocolUtil returns null, no dialog appears and the action never runs.
        ProtocolUtil.getLxAppProtocol(this, appName, colorRes, PERSONAL_INFO_PROTOCOL)?.let {
            ProtocolDialog.show(this, it, action)
        }
    }
}
