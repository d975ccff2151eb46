/*
 * Shows a driver's registration review state. Each onResume, and each RESULT_OK return from the
 * registration web page, opens a loading dialog and asks RegisterViewModel for driver info. Its
 * success observer renders the screen from the cached user through fillData, and its error
 * observer retries once without a message before it shows the error. fillData branches on
 * auditStatus: unregistered drivers are sent to the web page, pending and rejected drivers see a
 * status page with a sign-out menu, and approved drivers go to the main screen. retryCounts is
 * shared by these paths and goes back to 0 whenever a fresh attempt begins.
 */
package com.bralevex.library.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.ColorUtil
import com.dmap.api.EventBusHelper
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dmap.api.callPhone
import com.bralevex.library.login.databinding.ActivityRegisterBinding
import com.bralevex.library.login.model.RegisterViewModel
import com.dmap.api.click as setOnClick
import com.dmap.api.showToast as showMessage
import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/login/register")
class RegisterActivity : BaseBarActivity<ActivityRegisterBinding>() {

    companion object {
        /**
         * Request code for the registration web page; onActivityResult refetches driver info only
         * when this code comes back with RESULT_OK.
         */
        const val REQUEST_CODE_LAUNCH_WEBVIEW = 1
    }

    /**
     * Silent retries used since the last success or the last fresh registration attempt. At 0 the
     * next error triggers one automatic refetch; above 0, errors are shown.
     */
    private var retryCounts = 0

    private val mRegisterViewModel by lazy { RegisterViewModel() }
    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun getBarTitle(): String? {
        return null
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun isBarDarkMode(): Boolean {
        return false
    }

    override fun isGradientStatusBar(): Boolean {
        return false
    }

    /**
     * Observers are registered once here, and each result first closes the loading dialog that
     * getDriverInfo opened.
     */
    override fun initView() {
        mRegisterViewModel.getDriverInfoResult.observe(this) {
            dismissLoading()

            fillData()

            // Set back to 0 after rendering so that a later error gets its own silent retry.
            retryCounts = 0
        }
        mRegisterViewModel.errorResult.observe(this) {
            dismissLoading()
            // Retry once silently before showing the error
            if (retryCounts > 0) {
                // A null error shows nothing, even after the retry has been used.
                if (it != null) {
                    showMessage(this, it)
                }
            } else {
                // Example: the first error sees retryCounts 0, so it sets the count to 1 and
                // refetches; if that fetch fails too, the second error sees 1 and displays the
                // message.
                retryCounts += 1
                getDriverInfo()
            }
        }
    }

    /**
     * Renders from UserCacheModel rather than from the observed value, so the cache must already
     * hold the fetched user when the success observer fires.
     */
    private fun fillData() {
        val user = UserCacheModel.instance.user
        when (user.auditStatus) {
            UserEntity.AuthStatus.NO_AUTH.state -> {
                // Set back to 0 so that errors after returning from the web page start with a
                // fresh silent retry.
                retryCounts = 0
                // The app name is appended with '&' straight after the configured registerUrl;
                // r_page_from_type 2 is sent only on this automatic route, not from the button.
                ARouterHelper.getInstance().build("/app/webview")
                    .withString(
                        "r_url",
                        CommonCacheModel.instance.commonConfig.registerUrl + "&appName=" + getString(
                            R.string.app_name
                        )
                    )
                    .withInt("r_page_from_type", 2)
                    .navigation(this, REQUEST_CODE_LAUNCH_WEBVIEW)
            }
            UserEntity.AuthStatus.AUTH_PROCESSING.state -> {
                showTitle()
                mBinding.ivRegisterBg.setImageResource(R.drawable.ic_register_processing)
                mBinding.tvContent.text = getString(R.string.str_register_content_3)
                // Falls back to the current time when submitTime is null, so the summary always
                // has a time string to highlight.
                val dateStr = SimpleDateFormat(
                    "yyyy/MM/dd HH:mm",
                    Locale.getDefault()
                ).format(UserCacheModel.instance.user.submitTime ?: Date())
                val summary = MessageFormat.format(getString(R.string.str_register_summary_3), dateStr)
                val stringBuilder = SpannableStringBuilder()

                // Highlight the submit time inside the summary text
                val split = summary.split(Regex(dateStr), 2)
                val spannable = SpannableString(dateStr)
                val fgColorSpan = ForegroundColorSpan(
                    ColorUtil.getColor(
                        this,
                        R.color.color_register
                    )
                )
                spannable.setSpan(fgColorSpan, 0, dateStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // split uses a limit of 2, so only the first occurrence of the time is coloured.
                // If the summary is 'A<time>B', split gives ['A','B'] and the text becomes A, then
                // the coloured time, then B. If the time is absent, split has one element and the
                // plain summary is shown.
                if (split.size > 1) {
                    stringBuilder.append(split[0]).append(spannable).append(split[1])
                } else {
                    stringBuilder.append(summary)
                }
                mBinding.tvSummary.text = stringBuilder
                mBinding.tvSummary.visibility = View.VISIBLE

                mBinding.btnRegister.visibility = View.GONE

                mToolbar?.setMenuText(getString(R.string.str_sign_out))

                // The assessment widgets are only changed when a task exists; otherwise they keep
                // their layout state.
                val tempTask = user.driverAssessmentTask
                if (tempTask != null) {
                    // taskStatus 0 or 3 shows the action button and the task description; 1 or 2
                    // shows the status text instead, with the success icon only for 1; any other
                    // value hides all three.
                    mBinding.btnAssessment.visibility =
                        if (tempTask.taskStatus == 0 || tempTask.taskStatus == 3) View.VISIBLE else View.GONE
                    mBinding.btnAssessment.text = tempTask.taskStatusShow
                    mBinding.tvAssessmentStatus.visibility =
                        if (tempTask.taskStatus == 1 || tempTask.taskStatus == 2)
                            View.VISIBLE
                        else View.GONE
                    mBinding.tvAssessmentStatus.text = tempTask.taskStatusShow
                    if (tempTask.taskStatus == 1) {
                        mBinding.tvAssessmentStatus.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_audit_success
                            , 0, 0, 0
                        )
                    } else {
                        mBinding.tvAssessmentStatus.setCompoundDrawablesWithIntrinsicBounds(
                            0
                            , 0, 0, 0
                        )
                    }
                    mBinding.tvAssessment.visibility =
                        if (tempTask.taskStatus == 0 || tempTask.taskStatus == 3)
                            View.VISIBLE else View.GONE
                    mBinding.tvAssessment.text = tempTask.taskDesc
                    // Installed again on every render with the current task's actionLink.
                    mBinding.btnAssessment.setOnClick {
                        JumpUtil.gotoWebview(tempTask.actionLink)
                    }
                }
            }
            UserEntity.AuthStatus.AUTH_FAIL.state -> {
                showTitle()
                mBinding.ivRegisterBg.setImageResource(R.drawable.ic_register_rejected)
                mBinding.tvContent.text = getString(R.string.str_register_content_4)
                val summary = MessageFormat.format(
                    getString(R.string.str_register_summary_4),
                    user.failMsg ?: ""
                )
                mBinding.tvSummary.text = summary
                mBinding.tvSummary.visibility = View.VISIBLE

                mBinding.btnRegister.text = getString(R.string.str_register_btn_4)
                mBinding.btnRegister.visibility = View.VISIBLE

                mToolbar?.setMenuText(getString(R.string.str_sign_out))
            }
            UserEntity.AuthStatus.AUTH_SUCCESS.state -> {
                // Approved drivers leave the registration flow, and finish removes this screen
                // from the back stack.
                JumpUtil.gotoMainActivity()
                finish()
            }
            else -> {
                // Any unrecognised auditStatus shows a message built from driverStatus and closes
                // the screen.
                showMessage(this, "司机状态无效：${user.driverStatus}")
                finish()
            }
        }
    }

    override fun registerListener() {
        mBinding.btnRegister.setOnClick {
            // Manual resubmission from the rejected state; setting the count back to 0 gives the
            // follow-up fetch its own silent retry.
            retryCounts = 0
            ARouterHelper.getInstance().build("/app/webview")
                .withString(
                    "r_url",
                    CommonCacheModel.instance.commonConfig.registerUrl + "&appName=" + getString(
                        R.string.app_name
                    )
                )
                .navigation(this, REQUEST_CODE_LAUNCH_WEBVIEW)
        }
        mBinding.tvSupport.setOnClick {
            callPhone(this, CommonCacheModel.instance.commonConfig.supportPhone)
        }
    }

    override fun dealIntent(intent: Intent) {

    }

    override fun getNavigationIcon(): Int? {
        return null
    }

    override fun getNavigationListener(): (() -> Unit)? {
        // Returns a no-op listener rather than null, so taps on the navigation area do nothing.
        return {
        }
    }

    override fun getMenuText(): String? {
        return null
    }

    override fun getMenuListener(): (() -> Unit)? {
        // The sign-out menu text is only set in the pending and rejected branches, and its click
        // always goes through the confirmation dialog.
        return {
            logout()
        }
    }

    /**
     * Refetches every time the screen returns to the foreground, so status changes made elsewhere
     * appear when the driver comes back.
     */
    override fun onResume() {
        super.onResume()
        retryCounts = 0
        getDriverInfo()
    }

    private fun getDriverInfo() {
        // Whichever observer in initView receives the result dismisses the dialog opened here.
        showLoadingDialog()
        mRegisterViewModel.getDriverInfo(this)
    }

    /**
     * Shared by the pending and rejected branches: it sets the app name as the title and reveals
     * the support phone link.
     */
    private fun showTitle() {
        val toolbar = toolbar
        setTitle(getString(R.string.app_name))
        mBinding.tvSupport.visibility = View.VISIBLE
    }

    private fun logout() {
        SkioAlertDialog.Builder(this)
            .setMessage(getString(R.string.str_sign_out_confirm))
            .setPositiveText(getString(R.string.str_ok))
            .setPositiveListener { _, _ ->
                EventBusHelper.getInstance().post(TokenExpiredEvent(false))
            }
            .setNegativeText(getString(R.string.str_cancel))
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LAUNCH_WEBVIEW) {
            getDriverInfo()
        }
    }
}
