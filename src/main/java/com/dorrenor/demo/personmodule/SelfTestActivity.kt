/*
 * Runs the four-part self-check screen (network, location, account, work) and shows each part's
 * progress on its own SelfTestTabLayout. initData builds an ActHandler and a SelfTestPresenter,
 * hands both this activity, and starts the presenter's check. The public startCheck,
 * checkingStatus, checkOkStatus, checkErrorStatus, initStatus and finishCheck methods move the
 * views through a run: startCheck resets the containers, per-tab statuses are set next, and
 * finishCheck must come after them because it reads each tab's status to decide which result rows
 * appear. Each result row has a button that leads the user to a fix.
 */
package com.dorrenor.demo.personmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dmap.api.CustomerServiceUtil
import com.dmap.api.UmengTracker as EventTracker
import com.dmap.api.LocationSettingHelper
import com.dmap.api.RouterHelper
import com.dmap.api.SelfTestPresenter
import com.bralevex.library.ToastUtil
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.dorrenor.demo.personmodule.view.SelfTestTabLayout
import com.dorrenor.demo.personmodule.view.TestingView
import com.dorrenor.widget.tag.TagView
import java.lang.ref.WeakReference
import androidx.databinding.ViewDataBinding

/**
 * Registers the screen with ARouter under this path, so it can be opened by path as well as
 * through start().
 */
@Route(path = "/person/selftest")
class SelfTestActivity : BaseKoinActivity<ViewDataBinding>() {
    /**
     * The tab keys every dispatching method switches on; a value outside 0..3 matches no branch
     * and changes nothing.
     */
    companion object {
        const val TAB_NETWORK = 0
        const val TAB_LOCATION = 1
        const val TAB_ACCOUNT = 2
        const val TAB_WORK = 3

        fun start(context: Context) {
            context.apply {
                startActivity(Intent(this, SelfTestActivity::class.java))
            }
        }
    }

    /**
     * Null until initData runs, so a retry click before then does nothing.
     */
    var mPresenter: SelfTestPresenter? = null
    /**
     * Kept so the same ActHandler passed to the presenter stays referenced by the activity.
     */
    private var mHandler: Handler? = null


    fun finishCheck() {
        findViewById<Button>(R.id.btn_check_again)?.visibility = View.VISIBLE
        // Each finishUi call reads the tab's current status, so all tab statuses must be final
        // before this runs.
        finishUi(TAB_NETWORK, findViewById(R.id.ll_network_connection))
        finishUi(TAB_LOCATION, findViewById(R.id.ll_location_server))
        // The account tab passes canClick = false, so a failed account tab keeps its fail icon
        // instead of moving to "click to view". Its result row is still shown.
        finishUi(TAB_ACCOUNT, findViewById(R.id.ll_account_status), false)
        finishUi(TAB_WORK, findViewById(R.id.ll_work_status))

        // A row that was never found compares as null, not GONE, and sends this to the else
        // branch. Example: only location failed, so loginTabResultLocation is VISIBLE; the tab
        // container is hidden and the result container shown. If all four passed, the tabs stay
        // and the result container is hidden.
        if (findViewById<LinearLayout>(R.id.loginTabResultNet)?.visibility == View.GONE
            && findViewById<LinearLayout>(R.id.loginTabResultLocation)?.visibility == View.GONE
            && findViewById<LinearLayout>(R.id.loginTabResultAccount)?.visibility == View.GONE
            && findViewById<LinearLayout>(R.id.loginTabResultWork)?.visibility == View.GONE
        ) {
            findViewById<LinearLayout>(R.id.loginTabContainer)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.loginTabResultContainer)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.loginTabContainer)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.loginTabResultContainer)?.visibility = View.VISIBLE
        }
        // Stops the animation started in startCheck and sets the status text to the completion
        // message.
        findViewById<TestingView>(R.id.TestingView)?.endAnimate()
        findViewById<TextView>(R.id.tv_test_status)?.text = "检测完成"
    }

    /**
     * Undoes what finishCheck may have switched, and hides the retry button so it cannot be
     * pressed while a check runs.
     */
    fun startCheck() {
        findViewById<LinearLayout>(R.id.loginTabContainer)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.loginTabResultContainer)?.visibility = View.GONE
        findViewById<Button>(R.id.btn_check_again)?.visibility = View.GONE
        findViewById<TestingView>(R.id.TestingView)?.startAnimate()
        findViewById<TextView>(R.id.tv_test_status)?.text = "检测中…"
    }

    /**
     * Marks the tab failed; finishCheck later turns this into a visible result row.
     */
    fun checkErrorStatus(tab: Int) {
        setTabStatus(tab, SelfTestTabLayout.STATUS_FAIL)
    }

    fun checkOkStatus(tab: Int) {
        setTabStatus(tab, SelfTestTabLayout.STATUS_SUCCESS)
    }

    /**
     * The tab is reset through its init() rather than setTabStatus. An unknown tab value is
     * ignored.
     */
    fun initStatus(tab: Int) {
        when (tab) {
            TAB_NETWORK -> {
                findViewById<SelfTestTabLayout>(R.id.ll_network_connection)?.init()
            }
            TAB_LOCATION -> {
                findViewById<SelfTestTabLayout>(R.id.ll_location_server)?.init()
            }
            TAB_ACCOUNT -> {
                findViewById<SelfTestTabLayout>(R.id.ll_account_status)?.init()
            }
            TAB_WORK -> {
                findViewById<SelfTestTabLayout>(R.id.ll_work_status)?.init()
            }
        }
    }

    /**
     * The layout must hold every view id looked up below.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_self_test
    }

    // A tab that failed when the check ends gets its result row shown; every other tab has its
    // result row hidden.
    private fun finishUi(tab: Int, layout: SelfTestTabLayout?, canClick: Boolean = true) {
        // A null layout never has failed, so a missing view takes the branch that hides its result
        // row.
        if (layout?.status == SelfTestTabLayout.STATUS_FAIL) {
            // Moving a failed tab to STATUS_CLICK_VIEW means a second finishCheck without a reset
            // sees no failure and hides that tab's row again. The account tab keeps STATUS_FAIL,
            // so its row stays shown.
            if (canClick) {
                layout.status = SelfTestTabLayout.STATUS_CLICK_VIEW
            }
            when (tab) {
                TAB_NETWORK -> {
                    findViewById<LinearLayout>(R.id.loginTabResultNet)?.visibility = View.VISIBLE
                }
                TAB_LOCATION -> {
                    findViewById<LinearLayout>(R.id.loginTabResultLocation)?.visibility =
                        View.VISIBLE
                }
                TAB_ACCOUNT -> {
                    findViewById<LinearLayout>(R.id.loginTabResultAccount)?.visibility = View.VISIBLE
                }
                TAB_WORK -> {
                    findViewById<LinearLayout>(R.id.loginTabResultWork)?.visibility = View.VISIBLE
                }
            }
        } else {
            when (tab) {
                TAB_NETWORK -> {
                    findViewById<LinearLayout>(R.id.loginTabResultNet)?.visibility = View.GONE
                }
                TAB_LOCATION -> {
                    findViewById<LinearLayout>(R.id.loginTabResultLocation)?.visibility = View.GONE
                }
                TAB_ACCOUNT -> {
                    findViewById<LinearLayout>(R.id.loginTabResultAccount)?.visibility = View.GONE
                }
                TAB_WORK -> {
                    findViewById<LinearLayout>(R.id.loginTabResultWork)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 开始检测
     */
    fun checkingStatus(tab: Int) {
        // Shows the tab as in progress while its part of the check runs.
        setTabStatus(tab, SelfTestTabLayout.STATUS_PENDING)
    }

    override fun registerListener() {
        // These four lookups are not null-safe, so each result button must exist in the layout or
        // registering listeners throws.
        findViewById<TagView>(R.id.loginTabResultNetBtn).setOnClickListener {
            try {
                // Opens the system settings; if no activity can take the intent, a toast asks the
                // user to connect to the network instead.
                val intent = Intent(android.provider.Settings.ACTION_SETTINGS)
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.show(this, "请连接网络，否则无法正常使用功能")
            }
        }
        findViewById<TagView>(R.id.loginTabResultLocationBtn).setOnClickListener {
            // A toast asks the user to turn on location service only when the helper returns
            // false.
            if (!LocationSettingHelper().openLocationSetting(this)) {
                ToastUtil.show(this, "请开启位置服务，否则无法正常使用功能")
            }
        }
        findViewById<TagView>(R.id.loginTabResultAccountBtn).setOnClickListener {
            CustomerServiceUtil.contact(this)
        }
        // An exception from navigating to the home route shows the same network toast as the
        // network button.
        findViewById<TagView>(R.id.loginTabResultWorkBtn).setOnClickListener {
            try {
                RouterHelper.navigate("/app/home", context = this)
            } catch (e: Exception) {
                ToastUtil.show(this, "请连接网络，否则无法正常使用功能")
            }
        }
        findViewById<Button>(R.id.btn_check_again)?.setOnClickListener {
            // Runs the whole check again through the presenter; startCheck then resets the views.
            mPresenter?.startCheck()
        }
    }

    /**
     * Logs the click event before opening customer service, so each menu tap is counted once.
     */
    override fun getMenuListener(): (() -> Unit)? {
        return {
            EventTracker.onEvent(R.string.umeng_click_service_trip)
            CustomerServiceUtil.contact(this)
        }
    }

    override fun getMenuText(): String? {
        return getString(R.string.str_contact_customer_service)
    }

    /**
     * The bar title is fixed text, not a string resource.
     */
    override fun getBarTitle(): String? {
        return "听单检测"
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
     * The handler is created first because the presenter takes it; the check starts only after
     * both exist.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mHandler = ActHandler(this)
        mPresenter = SelfTestPresenter(getApiService(), mHandler, this)
        mPresenter?.startCheck()
    }

    override fun initView() {
    }

    /**
     * Status values are those of SelfTestTabLayout: success, fail, pending while checking. A tab
     * value outside TAB_NETWORK..TAB_WORK changes nothing.
     */
    private fun setTabStatus(tab: Int, status: Int) {
        // The status setter on SelfTestTabLayout decides how each value looks; this method only
        // picks the tab.
        when (tab) {
            TAB_NETWORK -> {
                findViewById<SelfTestTabLayout>(R.id.ll_network_connection)?.status = status
            }
            TAB_LOCATION -> {
                findViewById<SelfTestTabLayout>(R.id.ll_location_server)?.status = status
            }
            TAB_ACCOUNT -> {
                findViewById<SelfTestTabLayout>(R.id.ll_account_status)?.status = status
            }
            TAB_WORK -> {
                findViewById<SelfTestTabLayout>(R.id.ll_work_status)?.status = status
            }
        }
    }

    /** Whether the screen can still show results. */
    fun isAlive(): Boolean = !isFinishing && !isDestroyed

    /**
     * Runs its messages on the main looper, so work it handles may touch views. It holds the
     * activity weakly, so a pending message does not keep a finished screen in memory.
     */
    class ActHandler(activity: SelfTestActivity?) : Handler(android.os.Looper.getMainLooper()) {
        private var activityRef: WeakReference<SelfTestActivity>? = null

        init {
            activityRef = WeakReference(activity)
        }

        /**
         * True only when the reference holds an activity that has not been collected and is
         * neither finishing nor destroyed. A null activity given to the constructor leaves a
         * reference that holds null, so this is false.
         */
        val isActivityAlive: Boolean
            get() = activityRef != null && activityRef!!.get() != null && activityRef!!.get()!!.isAlive()
    }
}
