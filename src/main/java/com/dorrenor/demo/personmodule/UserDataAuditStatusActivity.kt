/*
 * Shows the review status of the user's profile data. The data comes either from an intent extra
 * or from a presenter load that onResume triggers. setAuditResult picks a status panel by the
 * numeric status and inflates it into the status_info container. The panels' buttons post the
 * audit object on the default EventBus and finish the screen, except the success panel's view
 * button, which opens AccountActivity. A resumed flag in the companion object is set by the
 * lifecycle and by some buttons, and it stops start from launching a second copy while one is
 * resumed.
 */
package com.dorrenor.demo.personmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.dmap.api.UserDataAuditPresenter
import com.dmap.api.click
import com.dmap.api.openSupport
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.dorrenor.widget.progress.step.StepItem
import com.dorrenor.widget.progress.step.StepStatus
import com.dorrenor.widget.progress.step.StepTrackingView
import com.dorrenor.widget.scroll.MaxHeightScrollScrollView
import com.bralevex.library.baselibrary.entity.UserInfoAudit

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import androidx.databinding.ViewDataBinding

@Route(path = "/person/user")
class UserDataAuditStatusActivity : BaseKoinActivity<ViewDataBinding>() {

    /**
     * Built on first use, which here is the first onResume that finds no audit extra.
     */
    private val presenter: UserDataAuditPresenter by lazy {
        UserDataAuditPresenter(this, getApiService())
    }

    companion object {

        private const val EXTRA_AUDIT_RESULT = "AUDIT_RESULT"

        @JvmStatic
        fun start(context: Context, audit: UserInfoAudit?) {
            // resumed lives in the companion object, so every instance shares it. The launch is
            // skipped while any instance has reached onResume and has not yet been destroyed or
            // had its flag cleared by an edit button.
            if (resumed == null || resumed == false) {
                val intent = Intent(context, UserDataAuditStatusActivity::class.java)
                // A null audit is still put, so the started screen finds no extra and loads the
                // status itself in onResume.
                intent.putExtra(EXTRA_AUDIT_RESULT, audit)
                context.startActivity(intent)
            }
        }

        private var resumed: Boolean? = false
            get() {
                return field
            }
            set(value) {
                field = value
            }
    }

    override fun dealIntent(intent: Intent) {
        super.dealIntent(intent)
        // When the extra is absent nothing is shown here, and onResume falls back to the presenter
        // instead.
        if (intent.getParcelableExtra<Parcelable>(EXTRA_AUDIT_RESULT) != null) {
            val audit: UserInfoAudit =
                intent.getParcelableExtra<Parcelable>(EXTRA_AUDIT_RESULT) as UserInfoAudit
            setAuditResult(audit)
        }
    }

    override fun getBarTitle(): String {
        return getString(R.string.str_user_data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_data_audit_status
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_support).click {
            openSupport(this)
        }
    }

    override fun registerListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends as null, not false; start treats null and false alike, so either value reopens the
        // launch path.
        resumed = false
        resumed = null
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Only screens started without an audit fetch it, and they fetch again on every resume
        // while the extra stays absent.
        if (intent.getParcelableExtra<Parcelable>(EXTRA_AUDIT_RESULT) == null) {
            presenter.loadAuditStatus()
        }
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            onBackPressed()
        }
    }

    /**
     * Null input is ignored. The container is cleared first so repeated calls replace panels
     * rather than stack them. Status 1 closes the screen, and 2, 3 and 4 show the underway,
     * success and failed panels; 0 or any other value leaves the container empty. For example,
     * status 4 clears status_info and adds the failed panel with the rejection text.
     */
    fun setAuditResult(audit: UserInfoAudit?) {
        if (null != audit) {
            findViewById<LinearLayout>(R.id.status_info).removeAllViews()
            when (audit.status) {
                0 -> {
                }
                1 -> {
                    finish()
                }
                2 -> {
                    showAuditUnderway(audit)
                }
                3 -> {
                    showAuditSuccess(audit)
                }
                4 -> {
                    showAuditFailed(audit)
                }
                else -> {
                }
            }
        }
    }

    private fun showAuditFailed(audit: UserInfoAudit) {
        val statusIcon = findViewById<ImageView>(R.id.status_icon)
        statusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this@UserDataAuditStatusActivity,
                R.drawable.img_audit_failed
            )
        )
        val statusHint = findViewById<TextView>(R.id.status_hint)
        statusHint.setText("资料待完善")
        val failedView = View.inflate(this, R.layout.item_user_data_audit_failed, null)
        val failedReason = failedView.findViewById<TextView>(R.id.failed_reason)
        val scrollView = failedView.findViewById<MaxHeightScrollScrollView>(R.id.scroll_view)
        val scrollViewRoot = failedView.findViewById<FrameLayout>(R.id.scroll_view_root)
        //将外层容器高度设为滚动视图的最大高度
        scrollView.post(ScrollHeightTask(scrollView, scrollViewRoot))
        val updateUserData = failedView.findViewById<View>(R.id.edit_failed_info)
        updateUserData.click {
            // Cleared before finishing so a later start call can launch this screen again without
            // waiting for onDestroy; the audit then goes to EventBus subscribers.
            resumed = false
            EventBus.getDefault().post(audit)
            finish()
        }
        // unvalid fills the reason text inside the scrollable area whose height the posted task
        // fixes.
        failedReason.setText(audit.unvalid)
        findViewById<LinearLayout>(R.id.status_info).addView(failedView)
    }

    private fun showAuditSuccess(audit: UserInfoAudit) {
        val statusIcon = findViewById<ImageView>(R.id.status_icon)
        statusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this@UserDataAuditStatusActivity,
                R.drawable.img_audit_success
            )
        )
        val statusHint = findViewById<TextView>(R.id.status_hint)
        statusHint.setText("资料已完善")
        val successView = View.inflate(this, R.layout.item_user_data_audit_success, null)
        val editInfo = successView.findViewById<View>(R.id.edit_info)
        // Same hand-off as the failed panel's edit button: reset the flag, post the audit, finish.
        editInfo.click {
            resumed = false
            EventBus.getDefault().post(audit)
            finish()
        }
        val checkInfo = successView.findViewById<View>(R.id.check_info)
        checkInfo.click {
            // Opens the account screen and leaves this one open beneath it.
            startActivity(Intent(this, AccountActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.status_info).addView(successView)
    }

    private fun showAuditUnderway(audit: UserInfoAudit) {
        val statusIcon = findViewById<ImageView>(R.id.status_icon)
        statusIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this@UserDataAuditStatusActivity,
                R.drawable.img_audit_underway
            )
        )
        val statusHint = findViewById<TextView>(R.id.status_hint)
        statusHint.setText("资料审核中")
        // Three fixed steps: the submission, dated by createDate; the review in progress, with the
        // estimated date inside its text; and a final pending step with an empty time.
        val statusProgressList: ArrayList<StepItem> = arrayListOf()
        statusProgressList.add(
            StepProgressData(
                "发起注册审核申请",
                audit.createDate,
                StepStatus.SELECTED
            )
        )
        statusProgressList.add(
            StepProgressData(
                "审核处理中",
                "预计${audit.estimateAuditDate}前审核完成",
                StepStatus.UNDERWAY
            )
        )
        statusProgressList.add(
            StepProgressData("审核通过/驳回", "", StepStatus.NORMAL)
        )
        val underwayView = View.inflate(this, R.layout.item_user_data_audit_underway, null)
        underwayView.findViewById<StepTrackingView>(R.id.step_view)
            .setStep(statusProgressList)
        val goBackHome = underwayView.findViewById<View>(R.id.go_back_home)
        // Unlike the edit buttons, this leaves resumed unchanged, so the flag is cleared only when
        // onDestroy runs.
        goBackHome.click {
            EventBus.getDefault().post(audit)
            finish()
        }
        findViewById<LinearLayout>(R.id.status_info).addView(underwayView)
    }

    /**
     * Plain holder that adapts a title, an optional time and a status to the StepItem interface
     * that StepTrackingView reads.
     */
    data class StepProgressData(
        var title: String,
        val time: String?,
        var status: StepStatus
    ) : StepItem {

        override fun stepTitle(): String {
            return title
        }

        override fun stepTime(): String? {
            return time
        }

        override fun stepStatus(): StepStatus {
            return status
        }

        override fun toString(): String {
            return "TestStepProgressData(title=$title, time=$time, status=$status)"
        }
    }
}
