/*
 * Sets up the screen where a user enters a new phone number and asks for a verification code. A
 * TextWatcher on the mobile field regroups digits into a 3-4-4 pattern as they are typed and
 * enables the request button only when the field holds a full number. Clicking the button runs
 * getVerifyCode. It strips the spaces, validates the number, rejects the number already cached for
 * the current user and checks the network. It then routes to the code-entry screen with the number
 * and an update-mobile flag.
 */
package com.bralevex.library.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.ToastUtil as ToastUtil2
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.login.databinding.ActivityInputNewMobileBinding
import com.blankj.utilcode.util.RegexUtils
import com.bralevex.library.util.device.NetworkUtil

class InputNewMobileActivity : BaseBarActivity<ActivityInputNewMobileBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_input_new_mobile
    override fun dealIntent(intent: Intent) {}

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_black_back
    }

    override fun getNavigationListener(): (() -> Unit) {
        return {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // Focus goes to the mobile field as soon as the view is built, so typing can start without
        // a tap.
        mBinding.etMobile.isFocusable = true
        mBinding.etMobile.isFocusableInTouchMode = true
        mBinding.etMobile.requestFocus()

        mBinding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The whole text is rebuilt from scratch on every edit. An empty field is left
                // untouched.
                s?.run {
                    if (this.isEmpty()) return
                    // 按 3-4-4 的格式插入空格
                    val sb = StringBuilder()
                    for (i in 0 until this.length) {
                        // Spaces survive only at index 3 and 8, where the grouping puts them. Any
                        // other space, whether typed or left by an earlier pass, is dropped.
                        if (i != 3 && i != 8 && this[i] == ' ') {
                            continue
                        } else {
                            sb.append(this[i])
                            // When the rebuilt text reaches 4 or 9 characters and does not end in
                            // a space, a space is inserted before its last digit, so "1381"
                            // becomes "138 1".
                            if (sb.length == 4 || sb.length == 9) {
                                val c = sb[sb.length - 1]
                                if (c != ' ') {
                                    sb.insert(sb.length - 1, ' ')
                                }
                            }
                        }
                    }
                    // This comparison also stops recursion. setText fires this watcher again, and
                    // the second pass finds the text already formatted and changes nothing.
                    if (sb.toString() != this.toString()) {
                        // index is the position just after the edited character. Typing "1" as the
                        // fourth digit gives start 3 and index 4, and sb[3] is the inserted space,
                        // so the cursor goes to 5, right after the "1".
                        val index = start + 1
                        if (sb[start] == ' ') {
                            if (before == 0) {
                                mBinding.etMobile.setText(sb.toString())
                                mBinding.etMobile.setSelection(index + 1)
                            } else {
                                mBinding.etMobile.setText(sb.toString())
                                mBinding.etMobile.setSelection(index - 1)
                            }
                        } else {
                            mBinding.etMobile.setText(sb.toString())
                            // When one character was removed (before == 1), the cursor returns to
                            // start. Otherwise it moves past the changed character.
                            if (before == 1) {
                                mBinding.etMobile.setSelection(index - 1)
                            } else {
                                mBinding.etMobile.setSelection(index)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // A length of 13 means 11 digits plus the two grouping spaces, and it is the only
                // length that enables the button.
                mBinding.btnGetVerifyCode.isEnabled = s?.length == 13
            }
        })
        // The watcher runs only on edits, so the button starts disabled until the field first
        // holds a full number.
        mBinding.btnGetVerifyCode.isEnabled = false
    }

    override fun isGradientStatusBar(): Boolean {
        return false
    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun registerListener() {
        mBinding.btnGetVerifyCode.setOnClickListener { getVerifyCode() }
    }

    private fun getVerifyCode() {
        // The grouping spaces are removed before validation and before the number is passed on.
        val mobile = mBinding.etMobile.text.toString().replace(" ", "")
        // 验证手机号
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtil2.show(getString(R.string.valid_phone_hint), 3)
            return
        }

        // The number is rejected when it equals the phone stored for the cached user, compared
        // after trimming.
        if (mobile == UserCacheModel.getInstance().getUser().phone?.trim()) {
            ToastUtil2.show(getString(R.string.already_exists), 3)
            return
        }
        // 检查网络状态
        if (!NetworkUtil.isNetworkAvailable(applicationContext)) {
            ToastUtil2.show("连接失败，请检查网络连接", 3)
            return
        }
        // Opens the route LoginActivity is registered at, passing the bare number with
        // IS_UPDATE_MOBILE set to true, so the entered code updates the number rather than logging
        // in.
        ARouterHelper.getInstance()
            .build("/login/code")
            .withString("mobile", mobile)
            .withBoolean("IS_UPDATE_MOBILE", true)
            .navigation()
    }
}
