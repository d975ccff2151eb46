/*
 * Shows the permission explanation screen at route /login/permission. initView fills
 * loginPerItemContainer with four LoginPerItemView rows for storage, location, camera and
 * recording, in the order they are added. registerListener wires the two tip links, cancel and
 * confirm to the listener classes. The tip listeners get the activity below this one in
 * ActivityStack, captured once at registration. Back presses do nothing, so cancel or confirm are
 * the only exits.
 */
package com.torsavio.module.login

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.util.app.ActivityLifecycleManager as ActivityStack
import com.bralevex.library.StatusBarUtil
import com.torsavio.module.login.view.LoginPerItemView
import com.bralevex.library.baselibrary.base.BaseActivity
import kotlinx.android.synthetic.main.login_permission.*
import androidx.databinding.ViewDataBinding

@Route(path = "/login/permission")
class LoginPermissionActivity : BaseActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.login_permission
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setColors(this, Color.WHITE, Color.BLACK)
    }

    override fun initView() {
        loginPerItemContainer.addView(
                LoginPerItemView(this).setItem(
                        R.drawable.ic_login_per_storage,
                        "存储",
                        "申请存储权限，读取网约车订单、活动等重要信息"
                )
        )
        loginPerItemContainer.addView(
                LoginPerItemView(this).setItem(
                        R.drawable.ic_login_per_location,
                        "定位",
                        "申请定位权限，在使用网约车业务时显示导航路线"
                )
        )
        loginPerItemContainer.addView(
                LoginPerItemView(this).setItem(
                        R.drawable.ic_login_per_camera,
                        "拍照",
                        "申请摄像头和相册权限，用于上传资料，提交反馈截图等"
                )
        )
        loginPerItemContainer.addView(
                LoginPerItemView(this).setItem(
                        R.drawable.ic_login_per_record,
                        "录音/麦克风",
                        "申请获取设备录音/麦克风权限，用于记录行程录音，保障司乘安全"
                )
        )
    }

    override fun registerListener() {
        // The type allows null when there is no earlier activity; both tip listeners then do
        // nothing on click, since their type check fails.
        val activity: Activity? = ActivityStack.previousActivity(this)
        with(loginPerTip2) {
            setOnClickListener(Tip2ClickListener(activity))
        }

        with(loginPerTip4) {
            setOnClickListener(Tip4ClickListener(activity))
        }

        with(loginPerBtnCancel) {
            // CancelClickListener is a single shared object, so no new instance is created here.
            setOnClickListener(CancelClickListener)
        }

        with(loginPerBtnConfirm) {
            // Confirm gets this activity itself, since it builds its dialog and navigates from it.
            setOnClickListener(ConfirmClickListener(this@LoginPermissionActivity))
        }
    }

    override fun onBackPressed() {
        // Back navigation is blocked on this screen
    }
}
