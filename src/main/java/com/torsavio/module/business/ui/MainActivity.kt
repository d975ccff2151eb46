/*
 * Runs the home screen of a driver app. It builds the message and tool lists, shows today's
 * totals, the latest system message, banners and pop-up ads, and switches the start and stop work
 * controls. A MainPresenter built in initData with this activity does the loading. The public
 * methods that take responses, such as getHomepageMsg, getTodaySummary and latestMessageResponse,
 * fill the views from that data. Each resume restores the work status and refreshes at once, then
 * every six minutes until the next pause. The companion's openEventMessage turns a message's
 * contextType and context into a web page, a route or an activity, and push intents reach it
 * through handlePushIntent.
 */
package com.torsavio.module.business.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bralevex.library.util.app.ActivityLifecycleManager as ActivityStack
import com.dmap.api.AppSettings
import com.dmap.api.AppState
import com.dmap.api.BatteryUtil
import com.bralevex.library.util.storage.SPUtil as ConfigStore
import com.dmap.api.DateUtil
import com.dmap.api.EventBusHelper
import com.dmap.api.ImageLoader
import com.dmap.api.PermissionHelper
import com.dmap.api.RouterHelper as Router
import com.dmap.api.RxLifecycle
import com.bralevex.library.ToastUtil
import com.dmap.api.UmengTracker
import com.dmap.api.click as doOnClick
import com.dmap.api.showToast
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.entity.MessageEntity
import com.torsavio.module.basecommon.entity.MessageEntityJsonAdapter
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.MessageListResponse
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.basecommon.response.driver.SystemMessage
import com.torsavio.module.basecommon.response.driver.TodaySummary
import com.torsavio.module.basecommon.response.driver.AdvertisementResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.MainPresenter
import com.torsavio.module.business.ui.adapter.HomeMessageAdapter
import com.torsavio.module.business.ui.adapter.HomePageToolsAdapter
import com.torsavio.module.business.ui.dialog.AdvertisementsDialog
import com.torsavio.module.business.ui.dialog.GrantPermissionDialog
import com.torsavio.module.business.ui.dialog.VideoDialog
import com.torsavio.module.update.UpdateDialogTask
import com.bralevex.library.appupdate.AppUpdate
import com.torsavio.module.business.ui.fragments.SystemMsgFragment
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import com.torsavio.module.business.webview.WebViewActivity
import com.bralevex.library.tts.SpeechManager as TtsManager
import com.bralevex.library.assist.AssistHelper
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.rpc.RpcImplManager
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.util.json.JsonUtil
import io.reactivex.Observable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.ViewDataBinding

@Route(path = "/app/home")
class MainActivity : BaseKoinActivity<ViewDataBinding>(), CoroutineScope {

    /**
     * Handed to the presenter through attachViewModel in initData.
     */
    private val handleWorkViewModel: HandleWorkViewModel by viewModel()

    private var toolsAdapter: HomePageToolsAdapter? = null
    /**
     * The message last shown in the latest-message row, kept so that gotoMessageActivity can mark
     * it read locally.
     */
    private var latestMessage: SystemMessage? = null

    private lateinit var presenter: MainPresenter

    private var messageAdapter: HomeMessageAdapter? = null

    /**
     * Time of the last back press that only showed the exit toast. Its start value of 0 means the
     * very first press always shows the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * Kept so that a full-screen video coming back through onActivityResult resumes in the same
     * dialog.
     */
    private var videoDialog: VideoDialog? = null

    companion object {
        /**
         * Request code for the messages screen, checked in onActivityResult.
         */
        const val REQUEST_MESSAGES = 100
        const val REQUEST_VIDEO_FULL_SCREEN = 0x110
        const val RESULT_VIDEO_FULL_SCREEN = 272
        const val KEY_ORDER_ACCEPT = "KEY_ORDER_ACCEPT"
        const val KEY_MESSAGE_PUSH = "KEY_MESSAGE_PUSH"
        const val KEY_MESSAGE_IS_SPEECH = "KEY_MESSAGE_IS_SPEECH"
        /**
         * A second back press within this many milliseconds of the first one leaves the screen.
         */
        const val BACK_PRESS_INTERVAL_MS = 2000

        /**
         * Copies the entity's fields into an EventMessage, so push payloads and list items go
         * through the same dispatch.
         */
        fun openMessageEntity(messageEntity: MessageEntity, activity: Activity) {
            openEventMessage(
                EventMessage(
                    messageEntity.messageNo,
                    messageEntity.title,
                    messageEntity.summary,
                    messageEntity.coverPicture,
                    messageEntity.contextType,
                    messageEntity.context,
                    messageEntity.messageTime
                ), activity
            )
        }

        /**
         * contextType 0 opens the message by its number, 1 opens context as a URL, and 2 reads
         * context as a screen code. Any other type, or a null messageNo or context, does nothing.
         */
        fun openEventMessage(eventMessage: EventMessage, activity: Activity) {
            when (eventMessage.contextType) {
                0 -> { // in
                    eventMessage.messageNo?.let {
                        WebViewActivity.openMessage(activity, it, eventMessage.title)
                    }
                }
                1 -> { // out
                    eventMessage.context?.let {
                        WebViewActivity.start(
                            context = activity,
                            url = it,
                            title = "消息详情",
                            isClose = false,
                            deepLink = null
                        )
                    }

                }
                2 -> { // internal
                    // Here context must hold a decimal integer, because toInt throws on anything
                    // else, and codes outside 0 to 10 are ignored. For example, context "3" opens
                    // the order list.
                    when (eventMessage.context?.toInt()) {
                        0 -> {
                            // The home screen starts only when it is not already on top of the
                            // activity stack, so repeated opens do not stack copies.
                            if (ActivityStack.activityStack.peek() !is MainActivity)
                                activity.startActivity(Intent(activity, MainActivity::class.java))
                        }
                        1 -> {
                            Router.navigate("/person/wallethome")
                        }
                        2 -> {
                            Router.navigate("/person/walletlist")
                        }
                        3 -> {
                            Router.navigate("/order/list")
                        }
                        4 -> {
                            // The same top-of-stack check applies to the messages screen, which is
                            // started with KEY_GOTO_NOTIFICATION set to true.
                            if (ActivityStack.activityStack.peek() !is MessagesActivity)
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        MessagesActivity::class.java
                                    ).apply {
                                        putExtra("KEY_GOTO_NOTIFICATION", true)
                                    })
                        }
                        5 -> {
                            Router.navigate("/person/selftest")
                        }
                        6 -> {
                            Router.navigate("/person/aboutus")
                        }
                        7 -> {
                            // 修改手机号
                            Router.navigate("/login/updateMobile")
                        }
                        8 -> {
                            WebViewActivity.openUrl(
                                activity,
                                AppState.instance.appConfig.helpCenterUrl
                            )
                        }
                        9 -> {
                            // 活动列表
                            Router.navigate("/activity/list")
                        }
                        10 -> {
                            Router.navigate("/person/account")
                        }
                    }
                }

            }
        }
    }

    /**
     * Registers with the event bus once the main queue first goes idle, which keeps it off the
     * startup path. Returning false removes the handler after that single run.
     */
    private val idleHandler = MessageQueue.IdleHandler {
        EventBusHelper.getInstance().register(this, false)
        false
    }
    private val job = Job()

    /**
     * Coroutines started here run on the main thread under job. initTts moves its blocking work to
     * IO.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    override fun initView() {
        setupRecyclerViews()
    }

    override fun registerListener() {

        // Going online needs RECORD_AUDIO first. A denial shows a dialog that cannot be cancelled
        // and that can open the app settings, and work does not start.
        fl_work_operate.doOnClick {
            UmengTracker.onClickEvent(R.string.umeng_click_start_car)
            PermissionManager.getInstance().requestPermission(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO)
            ) {
                onGranted {
                    startWork()
                }
                onDenied {
                    AlertDialog.Builder(this@MainActivity)
                        .setMessage("为保证行程中司乘安全，请开启录音权限。")
                        .setPositiveButton("去设置") { dialogInterface: DialogInterface, i: Int ->
                            AppSettings.open(this@MainActivity)
                            dialogInterface.dismiss()
                        }
                        .setNegativeButton("取消") { dialogInterface: DialogInterface, i: Int ->
                            dialogInterface.dismiss()
                        }.setCancelable(false).create().show()
                }
            }
        }
        btn_stop_working.doOnClick {
            UmengTracker.onClickEvent(R.string.umeng_click_end_car)
            stopWork()
        }
        ll_latest_message?.doOnClick { gotoMessageActivity() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the messages screen resets the push count and redraws the
        // toolbar dot. Other results leave both as they are.
        if (REQUEST_MESSAGES == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                AppState.instance.messageState.setPushMessageCount(0)
                showNewMessageTip()
            }
        } else if (REQUEST_VIDEO_FULL_SCREEN == requestCode && RESULT_VIDEO_FULL_SCREEN == resultCode) {
            // Back from the full-screen video: the dialog goes on from where it stopped.
            videoDialog?.resumePlayback(data?.getIntExtra("videoProgress", 0), true)
        }
    }

    override fun onBackPressed() {
        // The first press, or any press more than BACK_PRESS_INTERVAL_MS after the last one, only
        // records the time and shows a toast. For example, presses at 10000 and 11500 ms leave on
        // the second, while presses at 10000 and 12500 ms show the toast twice.
        if (System.currentTimeMillis() - lastBackPressTime > BACK_PRESS_INTERVAL_MS) {
            lastBackPressTime = System.currentTimeMillis()
            ToastUtil.show(
                this@MainActivity,
                resources.getString(R.string.str_finish_if_press_again)
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // RPC setup and the AppState restore run before super.onCreate, so anything the base class
        // does in its onCreate already sees them.
        RpcImplManager.init(this, getApiService())
        AppState.instance.restore()

        super.onCreate(savedInstanceState)
        updateUnReadState()
        toolbar?.setMenuIcon(R.drawable.ic_messages)
        // The toolbar menu icon opens the messages screen for a result, the same as the
        // latest-message row.
        toolbar?.setMenuIconListener {
            UmengTracker.onClickEvent(R.string.umeng_click_msg)
            gotoMessageActivity()
        }
    }

    override fun onDestroy() {
        // Removed here in case the queue never went idle before the screen closed. The presenter
        // is then released with this activity.
        Looper.myQueue().removeIdleHandler(idleHandler)
        presenter.release(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A push intent delivered to a running instance is opened the same way as in
            // dealIntent.
            handlePushIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // On resume the order is: restore the work status, refresh and schedule the data, then
        // redraw the toolbar dot and the work controls from AppState.
        presenter.restoreWorkStatus()
        // 开启自动刷新
        startAutoQuery()
        showNewMessageTip()
        updateWorkStatus()
    }

    override fun getBarTitle(): String = getString(R.string.app_name)

    override fun isBarDarkMode() = true

    override fun getNavigationIcon() = R.drawable.ic_account

    /**
     * The navigation icon opens the person center through PersonCenterOpener.
     */
    override fun getNavigationListener(): (() -> Unit)? = PersonCenterOpener

    override fun getLayoutId() = R.layout.activity_main

    override fun initData(savedInstanceState: Bundle?) {
        // presenter is lateinit, so onResume and onDestroy throw if they reach it before this line
        // has run.
        presenter = MainPresenter(this, getApiService())
        presenter.attachViewModel(this, handleWorkViewModel)
        // The update dialog task is installed before checkAppUpdate is called.
        AppUpdate.instance().initDialogTask(UpdateDialogTask())
        presenter.checkAppUpdate()
        presenter.loadDriverInfo(this)
        presenter.loadTodaySummary()
        // 请求权限
        reqPermission()
        showDialog()
        // Event bus registration is deferred; see idleHandler.
        Looper.myQueue().addIdleHandler(idleHandler)
        // 运行环境检查
        checkRuntime()
        showTrainingVideo()
    }

    /**
     * The training video of the common config plays once a day: VideoDialog saves the day it was
     * closed under "LoginTime" in the "LastLoginTime" preferences.
     */
    private fun showTrainingVideo() {
        // With no video path in the app config there is nothing to play.
        if (AppState.instance.appConfig.videoPath.isNullOrEmpty()) return
        val today = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        val lastDay = getSharedPreferences("LastLoginTime", MODE_PRIVATE).getString("LoginTime", null)
        // Both days use the yyyy-MM-dd pattern, so equal strings mean the video was already closed
        // today.
        if (today == lastDay) return
        videoDialog = VideoDialog(this, today).apply { show() }
    }

    private fun handlePushIntent(intent: Intent?) {
        // The extra holds the message as JSON. A missing extra, or a parse that returns null,
        // opens nothing.
        val messageInfo = intent?.getStringExtra(KEY_MESSAGE_PUSH)
        if (messageInfo != null) {
            MessageEntityJsonAdapter(JsonUtil.getMoshi()).fromJson(messageInfo)?.let {
                openMessageEntity(it, this)
            }
        }
    }

    override fun dealIntent(intent: Intent) {
        handlePushIntent(intent)
    }

    private fun checkRuntime() {
        // The root and Xposed flags are set synchronously before the emulator check, because
        // RootCheckCallback reads them when it reports.
        if (AssistHelper.isRoot(this)) {
            AppState.instance.isRoot = true
        }
        if (AssistHelper.isXposed()) {
            AppState.instance.isXposed = true
        }
        AssistHelper.checkEmulator(this, RootCheckCallback)

    }

    @SuppressLint("CheckResult")
    private fun reqPermission() {
        // TTS is set up whether or not RECORD_AUDIO is granted. The battery optimisation check
        // runs only when it is granted.
        PermissionManager.getInstance()
            .requestPermission(this, arrayOf(Manifest.permission.RECORD_AUDIO)) {
                onGranted {
                    checkBattery()
                    initTts()
                }
                onDenied {
                    this@MainActivity.showToast("请开启相关权限，否则功能无法正常使用")
                    initTts()
                }
            }
    }

    private fun checkBattery() {
        // Opens the exemption screen only while the app is still under battery optimisation.
        if (!BatteryUtil.isIgnoringBatteryOptimizations(this)) {
            CheckIgnoreBatteryActivity.start(this)
        }
    }

    fun initTts() {
        // The coroutine is launched on the main dispatcher, and the TTS setup itself runs on IO so
        // it does not hold the UI thread.
        launch(coroutineContext) {
            withContext(Dispatchers.IO) {
                TtsManager.init(this@MainActivity)
            }
        }
    }

    /**
     * The dialog shows at most once per day while permission is missing, plus the retries after a
     * confirm that did not grant it. The date is stored before
     * showing, so a dismissed dialog still counts for that day.
     */
    private fun showDialog() {
        // 未授权时每天最多提示一次
        if (!PermissionHelper.hasPermission(this)) {
            val tipDate = ConfigStore.getLong("WINDOW_TIP_DATE")
            if (TimeUtils.isToday(tipDate)) {
                return
            }
            ConfigStore.putLong("WINDOW_TIP_DATE", System.currentTimeMillis())
            val pd = GrantPermissionDialog(this)
            pd.setOnConfirmListener {
                PermissionHelper.requestPermission(this, object : PermissionHelper.OnResultListener {
                    override fun onResult() {
                        // Waits 500 ms after the permission screen reports, then checks again. If
                        // permission is still missing, the stored date is reset to 0 so that
                        // isToday fails and the dialog shows again.
                        val handler = Handler()
                        handler.postDelayed({
                            if (!PermissionHelper.hasPermission(this@MainActivity)) {
                                ConfigStore.putLong("WINDOW_TIP_DATE", 0L)
                                showDialog()
                            }
                        }, 500)
                    }

                })
            }
            pd.show()
        }
    }

    private fun startAutoQuery() {
        refreshData()
        // Each resume refreshes at once and then every six minutes. The interval is bound to
        // ON_PAUSE, so a pause ends it and the next resume starts a fresh one rather than adding a
        // second.
        RxLifecycle.bindUntilEvent(
            RxLifecycle.applySchedulers(Observable.interval(6, TimeUnit.MINUTES)),
            this, Lifecycle.Event.ON_PAUSE
        ).subscribe {
            refreshData()
        }
    }

    private fun refreshData() {
        presenter.getImmediateInfo()
    }

    private fun gotoMessageActivity() {
        startActivityForResult(
            Intent(
                this@MainActivity,
                MessagesActivity::class.java
            ), REQUEST_MESSAGES
        )
        // The latest message is marked read locally (msgRead 2) and redrawn, so its red dot goes
        // away at once. A message that is already read is left alone.
        latestMessage?.let { message ->
            if (!(message.msgRead != null && 2 == message.msgRead)) {
                message.apply {
                    this.msgRead = 2
                    showLatestMessage(this)
                }
            }
        }
    }


    private fun startWork() {

        // Reached only after RECORD_AUDIO is granted from the start button.
        presenter.startWorkWithTts(this, true)
    }

    private fun stopWork() {
        presenter.handleWork(this)
    }

    fun getUiWorkStatus(): UserEntity.WorkStatus {
        // Read from the views, not from AppState. updateWorkStatus shows the stop button only for
        // ONLINE, so a visible button means online.
        return if (btn_stop_working.visibility == View.VISIBLE)
            UserEntity.WorkStatus.ONLINE
        else
            UserEntity.WorkStatus.OFFLINE
    }

    fun showNewMessageTip() {
        toolbar?.setRedTipVisible(AppState.instance.messageState.hasNew())
    }

    fun updateUnReadState() {
        // p_s falls back to n_s, which falls back to 1, so with neither stored the dot shows. For
        // example, n_s set to 0 with no p_s gives 0 and hides the dot.
        val normalStyle = ConfigStore.getInt("n_s", 1)
        val preStyle = ConfigStore.getInt("p_s", normalStyle)
        toolbar?.setNavRedTipVisible(preStyle > 0)
    }

    @SuppressLint("SetTextI18n")
    fun updateWorkStatus() {
        val status = AppState.instance.workStatus
        when (status) {
            UserEntity.WorkStatus.ONLINE -> {
                btn_stop_working.visibility = View.VISIBLE
                // While online, the start area ignores taps and the animation stops at frame 90.
                // Offline reverses both, and any other status leaves the views unchanged.
                fl_work_operate.isClickable = false
                tv_work_operate.text = "听单中"
                lottieview.apply {
                    visibility = View.VISIBLE
                    setMaxFrame(90)
                    playAnimation()
                }
            }
            UserEntity.WorkStatus.OFFLINE -> {
                btn_stop_working.visibility = View.GONE
                fl_work_operate.isClickable = true
                tv_work_operate.text = getString(R.string.str_get_out_of_the_car_immediately)
                lottieview.apply {
                    visibility = View.INVISIBLE
                    cancelAnimation()
                }
            }
            else -> Unit
        }
    }

    private fun setupRecyclerViews() {
        rv_order_news?.let { recycler_view ->
            recycler_view.layoutManager = LinearLayoutManager(
                this@MainActivity,
                RecyclerView.VERTICAL,
                false
            )
        }

        rv_tools?.let { rv_tools ->
            rv_tools.layoutManager = GridLayoutManager(this, 3)
        }
        initRecyclerViewAdapter()
    }

    private fun initRecyclerViewAdapter() {

        messageAdapter = HomeMessageAdapter()
        messageAdapter?.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        val inflate = LayoutInflater.from(this)
        // Empty view for the message list: an image, a text and a 100 dp bottom margin under the
        // text.
        val emptyView: View? = inflate.inflate(R.layout.layout_empty_view, null)
        emptyView?.apply {
            findViewById<ImageView>(R.id.iv_empty)?.setImageResource(R.drawable.iv_empty_msg)
            val tvEmpty = findViewById<TextView>(R.id.tv_empty)?.apply {
                text = "暂无消息"
            }

            val layoutParams =
                tvEmpty?.layoutParams as LinearLayout.LayoutParams?
            layoutParams?.bottomMargin = SizeUtils.dp2px(100f)
            tvEmpty?.layoutParams = layoutParams
        }

        emptyView?.let { messageAdapter?.setEmptyView(it) }

        messageAdapter?.setOnItemClickListener { adapter, view, position ->
            // 消息点击
            val item = adapter.getItem(position)
            // Only EventMessage items are opened, using the same dispatch as pushes.
            if (item is EventMessage) {
                openEventMessage(item, this@MainActivity)
            }
        }
        messageAdapter?.apply {
            setOnMessageReadListener(object : HomeMessageAdapter.OnMessageReadListener {
                override fun onRead(msg: EventMessage) {
                    // Read messages go to the presenter. pushSetReadResponse takes them out of the
                    // list.
                    presenter.pushSetRead(msg)
                }
            })
        }

        rv_order_news?.apply {
            adapter = messageAdapter
        }


        toolsAdapter = HomePageToolsAdapter()
        // 工具点击
        toolsAdapter?.setOnItemClickListener { adapter, view, position ->
            val item: Any? = adapter.getItem(position)
            if (item is QueryToolsResponse) {
                // A tool tap passes the item's appCode and skipId on to
                // SystemMsgFragment.openTool.
                SystemMsgFragment.openTool(
                    this@MainActivity,
                    item.appCode,
                    item.skipId
                )
            }
        }
        rv_tools?.apply {
            adapter = toolsAdapter
        }

    }

    fun getHomepageMsg(list: List<EventMessage>) {
        messageAdapter?.setList(list)
    }

    fun queryToolsResponse(response: List<QueryToolsResponse>) {
        // An empty response keeps the tools already on screen.
        if (response.isNotEmpty()) {
            toolsAdapter?.setList(response as Collection<QueryToolsResponse>)
        }
    }


    @SuppressLint("SetTextI18n")
    fun getTodaySummary(data: TodaySummary) {
        tv_today_order_count?.text = data.orderCount.toString()
        // A null amount counts as zero. Both values round half up to one decimal, so 12.345
        // becomes "12.3" and 0 becomes "0.0".
        val amount = (data.amount ?: BigDecimal.ZERO).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
        val second = data.time?.setScale(1, BigDecimal.ROUND_HALF_UP).toString()

        tv_today_order_amount?.text =
            if (BigDecimal.ZERO.compareTo(BigDecimal(amount)) == 0)
                BigDecimal.ZERO.toString()
            else
                formatDecimal(amount)

        tv_today_order_time?.text = formatDecimal(second)

    }

    fun pushSetReadResponse(msg: EventMessage) {
        // The message is found by equality. One that is not in the list (index -1) changes
        // nothing.
        messageAdapter?.data?.indexOf(msg)?.let {
            if (it > -1) {
                messageAdapter?.removeAt(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun latestMessageResponse(response: MessageListResponse?) {
        // Only the first message of a non-empty list is shown. A null or empty list shows the
        // placeholder.
        if (response != null && response.list != null && response.list!!.isNotEmpty()) {
            showLatestMessage(response.list!![0])
        } else {
            showLatestMessage(null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLatestMessage(message: SystemMessage? = null) {
        if (message != null) {
            // Only a non-null message replaces latestMessage. The placeholder branch keeps the
            // previous one.
            latestMessage = message
            tv_message_content?.text = message.msgContent
            tv_message_time?.text = message.msgDate?.let { DateUtil.format(it) }
            // msgRead 2 counts as read. Any other value, null included, shows the red dot, sets
            // the new-message type to false and then redraws the toolbar dot.
            if (message.msgRead != null && 2 == message.msgRead) {
                iv_icon_red_tip?.visibility = View.GONE
            } else {
                iv_icon_red_tip?.visibility = View.VISIBLE
                AppState.instance.messageState.setNewMessageType(false)
                showNewMessageTip()
            }
        } else {
            tv_message_content?.text = "暂无消息"
            tv_message_time?.text = ""
            iv_icon_red_tip?.visibility = View.GONE
        }
    }

    private fun formatDecimal(s: String): SpannableStringBuilder {
        // Splits after the first dot: the part up to and including the dot is size 30 and the rest
        // is size 20, and the flag makes both sp. With no dot, indexOf gives -1, the first part is
        // empty and the whole text is small.
        val indexOf = s.indexOf(".")
        val spanBuilder = SpanUtils()
            .append(s.substring(0, indexOf + 1)).setFontSize(30, true)
            .append(s.substring(indexOf + 1, s.length)).setFontSize(20, true)
        return spanBuilder.create()
    }

    fun updateDriversInfo(userEntity: UserEntity) {

    }

    fun showBanner(ads: List<AdvertisementResponse>) {
        // Only the first banner is shown; no banner hides the place.
        val ad = ads.firstOrNull()
        iv_banner?.visibility = if (ad == null) View.GONE else View.VISIBLE
        ad?.let {
            ImageLoader.loadImage(iv_banner, it.imgUrl)
            // The click opens this ad's link in the web view, titled with the ad's title.
            iv_banner?.doOnClick { WebViewActivity.openUrl(this, ad.linkUrl, ad.title) }
        }
    }

    fun showPopAd(ads: List<AdvertisementResponse>) {
        // No dialog is shown on a finishing or destroyed activity, since its window can no longer
        // host one.
        if (isFinishing || isDestroyed) return
        ads.firstOrNull()?.let { AdvertisementsDialog(this, it).show() }
    }
}
