/*
 * Drives the home screen: it starts location, the socket link, keep-alive and foreground services,
 * speech and event subscriptions, loads tools, ads, messages, summary and driver info into the
 * activity, restores the driver's work status and any running order, and tears it all down in
 * release. attachViewModel must run first, because it stores the view model that startWork and
 * handleWork forward to and wires its LiveData to the activity. EventBus events arrive on the main
 * thread and refresh data, start or stop work, or clear a cancelled current order. checkAppUpdate
 * parks a thread on a shared lock until a status or order load calls notifyAppUpdate, or until
 * release wakes it. The dialog field holds at most one restore-order dialog, and the loads read
 * it.
 */
package com.torsavio.module.business.presenters

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.GuardedBy
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dmap.api.AppForegroundHelper
import com.dmap.api.AppState as DriverDataManager
import com.dmap.api.KeepAliveManager
import com.dmap.api.OrderConverter
import com.dmap.api.WorkCheckHelper
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.config.ConfigHelper
import com.torsavio.module.basecommon.config.NavSettingConfig
import com.torsavio.module.basecommon.config.NavType
import com.torsavio.module.basecommon.entity.MessageEntity
import com.torsavio.module.basecommon.event.GetuiClientIdEvent
import com.torsavio.module.basecommon.event.HomePageDataEvent
import com.torsavio.module.basecommon.event.MainAction
import com.torsavio.module.basecommon.event.OrderCancelledEvent
import com.torsavio.module.basecommon.event.OrderCancelledProcessingEvent
import com.torsavio.module.basecommon.event.SystemMsgEvent
import com.torsavio.module.basecommon.event.TcpBindSuccessEvent
import com.torsavio.module.basecommon.event.UnreadMsgUpdateEvent
import com.torsavio.module.basecommon.extens.formatForSpeech
import com.torsavio.module.basecommon.extens.orEmptyString
import com.torsavio.module.basecommon.request.UpdateDriverClientRequest
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.basecommon.service.ServiceEventHolder
import com.torsavio.module.basecommon.tasks.AudioRecorderMonitor
import com.torsavio.module.basecommon.tcp.TcpUtil
import com.torsavio.module.basecommon.utils.location.LocationHelper
import com.torsavio.module.business.R
import com.torsavio.module.business.service.CheckOrderStatusIntentService
import com.torsavio.module.business.service.ForegroundService
import com.torsavio.module.business.toptip.AppLifecycleMonitor
import com.torsavio.module.business.toptip.TopTipManager
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.ui.window.FloatingWindowManager
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import com.dmap.api.showToast
import com.dmap.api.showToast as toast
import com.bralevex.library.appupdate.AppUpdate
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.BuildInfoCacheModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.event.NoticeDriveEvent
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.log.ErrorCheckUtil
import com.bralevex.library.baselibrary.utils.GlobalTool
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.dmap.api.UmengTracker as UmengUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.AudioRecorderManager
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene
import com.bralevex.library.tts.config.TtsConfig
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.concurrent.GlobalExecutor
import com.bralevex.library.util.storage.SPUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainPresenter(var activity: MainActivity, val api: LxApi) {

    /**
     * Monitor shared by checkAppUpdate, notifyAppUpdate and release; updateNotified and released
     * are read and written only while it is held.
     */
    private val lock = Object()

    /**
     * Set by notifyAppUpdate and cleared by the waiting thread once it wakes, so one notification
     * leads to one update check.
     */
    private var updateNotified = false

    /**
     * Set only by release and never reset, so a released presenter cannot start another update
     * check.
     */
    private var released = false

    /**
     * The restore-order dialog. While it is non-null, loadCurrentOrders and loadDriverWorkStatus
     * skip their own permission check, and orderCancelled dismisses it if it is showing. It is set
     * back to null only when its button's permission check passes.
     */
    private var dialog: AlertDialog? = null

    /**
     * Assigned in observeViewModel and null until attachViewModel runs, so startWork,
     * startWorkWithTts and handleWork do nothing before that.
     */
    private var viewModel: HandleWorkViewModel? = null

    /**
     * Written by onReceiveFront: true after the app goes to the background, false when it returns.
     */
    private var isBackground = false

    /**
     * Asks ActivityLifecycleManager to clear the activity stack while keeping MainActivity, so a
     * start or stop action lands on the home screen.
     */
    private fun closeActivityUi() {
        ActivityLifecycleManager.clearStackExcept(listOf(MainActivity::class.java))
    }


    /**
     * Stores whether the health-report rule is enabled. A null response counts as disabled,
     * because only enable == true sets it. Errors are ignored and leave the earlier value.
     */
    private fun queryHealthReport() {
        val call = api.queryHealthReportRule()
        LxHttpUtil.exec(call, activity, onResponse = {
            DriverDataManager.instance.setHealthReportEnabled(it?.enable == true)
        }, onHttpError = {

        }, onApiError = {

        })
    }


    /**
     * Runs in the activity's lifecycleScope, so the coroutine is cancelled if the activity is
     * destroyed during the 3 s delay. After the delay, no request is sent if the location or its
     * city code is still null.
     */
    private fun checkNavigationEnable() {
        activity.lifecycleScope.launch {
            delay(3000)
            DriverDataManager.instance.location?.cityCode?.let {
                LxHttpUtil.exec(
                    api.queryNavigationEnableState(it),
                    activity, onResponse = {
                        it?.let {
                            // Only an explicit false forces in-app navigation; null or true leaves
                            // the saved setting alone. A stored config gets navType INSIDE and is
                            // written back. With nothing stored, a new NavSettingConfig() is
                            // saved.
                            if (it.otherNevigationSwitchEnable == false) {
                                SPUtil.saveObject(
                                    "nav_setting_config",
                                    SPUtil.getObject(
                                        "nav_setting_config", NavSettingConfig::class.java
                                    )?.apply {
                                        navType = NavType.INSIDE
                                    } ?: NavSettingConfig()
                                )
                            }
                        }
                    }, onHttpError = {

                    }, onApiError = {

                    })
            }
        }

    }

    /**
     * Called once the activity has its view model. observeViewModel runs before bind, so the
     * observers exist before the view model is bound. The network loads start at once. initialize
     * is submitted to an executor named by tag, so services, EventBus registration and speech
     * setup may finish after this method returns.
     */
    fun attachViewModel(activity: MainActivity, viewModel: HandleWorkViewModel) {
        LocationHelper.instance.start()
        observeViewModel(viewModel)
        viewModel.bind(activity)
        loadTools(activity)
        loadAds()
        checkNavigationEnable()
        //获取卫健委禁行规则
        queryHealthReport()
        // A later TcpBindSuccessEvent reaches tcpBindSuccess only if initialize has already
        // registered this presenter with EventBus, because that event is not sticky.
        TcpUtil.getInstance().connect(activity)
        AudioRecorderMonitor.start(api, activity)
        GlobalTool.getExecutor(tag).submit(Runnable { initialize(activity) })
    }

    /**
     * Reached from ACTION_START. After the work permission check passes, it calls the view model
     * with true as the second and third arguments and needTts as the last. startWork below passes
     * false, dispatch = true and autoOnline = false instead.
     */
    fun startWorkWithTts(activity: MainActivity, needTts: Boolean = false) =
        WorkCheckHelper
            .checkPermissionsForWork(activity, true) { viewModel?.startWork(activity, true, true, needTts) }

    private fun startWork(activity: MainActivity) =
        WorkCheckHelper.checkPermissionsForWork(activity, true) {
            viewModel?.startWork(activity, false, dispatch = true, autoOnline = false)
        }

    /**
     * The ACTION_STOP path passes closeDialog = false.
     */
    fun handleWork(activity: MainActivity, closeDialog: Boolean = true) {
        viewModel?.handleWork(activity, closeDialog)
    }


    /**
     * Runs on the executor thread. This presenter is registered only after the services start, so
     * its subscriber methods receive nothing until this point, apart from sticky events.
     * ServiceEventHolder is registered only if it is not registered yet, because EventBus throws
     * when the same subscriber is registered twice.
     */
    private fun initialize(activity: MainActivity) {
        ForegroundService.start(activity)
        KeepAliveManager.start()
        EventBus.getDefault().register(this)
        if (!EventBus.getDefault().isRegistered(ServiceEventHolder)) {
            EventBus.getDefault().register(ServiceEventHolder)
        }

        initSpeech(activity)
    }

    /**
     * Hands the day's summary to the activity. A null response or an error leaves the display
     * unchanged.
     */
    fun loadTodaySummary() {
        val call = api.getTodaySummary()
        LxHttpUtil.exec(
            call,
            activity, onResponse = {
                if (it != null) {
                    activity.getTodaySummary(it)
                }
            },
            onHttpError = {
            },
            onApiError = {
            })
    }

    /**
     * Each HomePageDataEvent sends a new summary request. Nothing merges them, so a burst of
     * events sends one request per event.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun homePageDataReceiver(event: HomePageDataEvent) {
        loadTodaySummary()
    }

    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onMessageReceived(messageEntity: MessageEntity) {
        getImmediateInfo()
        //未读消息类型为：收到一条新消息
        DriverDataManager.instance.unreadMessageInfo.newMessageType = true
        activity.showNewMessageTip()

    }


    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onUnReadMsgUpdate(event: UnreadMsgUpdateEvent) {
        activity.updateUnReadState()

    }


    /**
     * Sticky, so a client id posted before initialize registered this presenter is still delivered
     * when registration happens. A null id sends nothing. The server's reply is ignored.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    fun getuiClientId(event: GetuiClientIdEvent) {
        event.clientId?.let {
            val call = api.updateDriverClientId(UpdateDriverClientRequest(it))
            LxHttpUtil.exec(call, activity, onResponse = {

            }, onHttpError = {

            }, onApiError = {
            })
        }
    }

    /**
     * The order-status check starts on every successful bind, including rebinds.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun tcpBindSuccess(event: TcpBindSuccessEvent) {
        CheckOrderStatusIntentService.start()
    }

    /**
     * On return to the foreground, it hides the floating window and clears the speech barrier for
     * the navigation scene. On going to the background, it speaks a reminder only for ONLINE or
     * ON_SERVICE, and shows the floating window for every status.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onReceiveFront(mFrontBackstage: AppLifecycleMonitor.FrontBackstageEvent) {
        if (mFrontBackstage.isFront) {
            LogUtil.i(tag, "app从后台切到前台")
            isBackground = false
            AppForegroundHelper.onForeground()
            FloatingWindowManager.hide(activity)
            SpeechManager.clearBarrierForScene(Scene.Navigation)
        } else {
            LogUtil.i(tag, "app从前台切到后台")
            isBackground = true
            when (DriverDataManager.instance.workStatus) {
                UserEntity.WorkStatus.ONLINE -> {
                    val text = BaseApplication.appContext
                        .getString(R.string.str_switch_to_background_online_tips)
                    SpeechManager.speak(text, scene = Scene.Application)
                }
                UserEntity.WorkStatus.ON_SERVICE -> {
                    val text = BaseApplication.appContext
                        .getString(R.string.str_switch_to_background_on_service_tips)
                    SpeechManager.speak(text, scene = Scene.Application)
                }
                else -> Unit
            }
            FloatingWindowManager.show(activity)
        }
    }

    /**
     * ACTION_START_DIRECTLY and ACTION_STOP clear other activities first. ACTION_START does not,
     * and calls startWorkWithTts with needTts left false. Other actions are ignored.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun onReceiveMainAction(mMainAction: MainAction) {
        when (mMainAction.action) {
            MainAction.Action.ACTION_START_DIRECTLY -> {
                closeActivityUi()
                startWork(activity)
            }
            MainAction.Action.ACTION_START -> startWorkWithTts(activity)
            MainAction.Action.ACTION_STOP -> {
                closeActivityUi()
                handleWork(activity, false)
            }
            else -> Unit
        }
    }


    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun orderCancelled(event: OrderCancelledEvent) {
        // Events with a status of 1 to 4 count as active and are dropped. For example, the status
        // 9 that loadDriverWorkStatus sends for a null order status goes on. Nothing happens
        // unless the event's order number equals the current order's.
        if (isActiveStatus(event.status)) {
            return
        }

        DriverDataManager.instance.currentOrder?.let { order ->
            if (order.orderNo == event.orderNo) {
                // The current order is cleared before OrderCancelledProcessingEvent is posted, so
                // subscribers that run during the post already find no current order.
                DriverDataManager.instance.clearCurrentOrder()
                //发送订单取消处理事件
                EventBus.getDefault().post(
                    OrderCancelledProcessingEvent(
                        event.orderNo, event.message, event.status
                    )
                )
                dialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }

                DriverDataManager.instance.handleOrderCancelled()
                var text = event.message

                if (text != null) {
                    // matches must cover the whole string, and .* allows any tail. So
                    // "尾号1234乘客已取消" is reformatted for speech, while text with anything before 尾号
                    // is spoken as it is.
                    if (text.matches(Regex("尾号\\d{4}.*"))) {
                        text = formatForSpeech(text)
                    }

                    // Spoken in the Push scene with up to 5 retries. A null message is not spoken,
                    // but the rest of the cancellation handling still runs.
                    SpeechManager.speak(text, maxRetry = 5, scene = Scene.Push)
                }
                // Work restarts only when the top of the activity stack is a MainActivity.
                // with(activity) { this } just yields activity itself.
                if (ActivityLifecycleManager.activityStack.peek() is MainActivity) {
                    startWork(with(activity) { this })
                }
            }
        }

    }


    /**
     * A system message reloads the latest message and the home-page news.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun systemMsgReceiver(event: SystemMsgEvent) {
        loadMessages(activity)
        getImmediateInfo()
    }


    /**
     * Goes through the same permission-checked startWork as ACTION_START_DIRECTLY, but without
     * clearing the activity stack.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    fun noticeDrive(event: NoticeDriveEvent) {
        startWork(activity)
    }

    /**
     * Requests ads with argument 3 at once for the banner. It requests argument 2 for the popup
     * 1.5 s later in lifecycleScope, so the popup request is dropped if the activity is destroyed
     * first. The banner statistic is recorded only for a non-null response.
     */
    private fun loadAds() {
        val data =
            api.getAds(3)
        LxHttpUtil.exec(
            data,
            activity, onResponse = {
                it?.let {
                    UmengUtil.stat(R.string.umeng_get_banner)
                    activity.showBanner(it)
                }
            }, onHttpError = {

            }, onApiError = {

            })

        activity.lifecycleScope.launch {
            delay(1500)
            LxHttpUtil.exec(api.getAds(2), activity,
                onResponse = {
                    it?.let {
                        activity.showPopAd(it)
                    }
                }, onHttpError = {

                }, onApiError = {

                }
            )
        }

    }

    /**
     * A null or empty list becomes empty. When buildEtcTool returns an entry, it replaces the last
     * item if there are more than three, or is appended otherwise. For example, 5 tools stay 5
     * with the last one swapped, and 2 tools become 3. With no extra entry, the server list passes
     * through unchanged.
     */
    private fun loadTools(activity: MainActivity) {
        LxHttpUtil.exec(api.queryTools(),
            activity, onResponse = { tools ->
                val result: List<QueryToolsResponse> =
                    if (tools == null || tools.isEmpty()) ArrayList() else tools
                var etcTool = buildEtcTool()
                etcTool?.let {
                    val newTools = result.toMutableList()
                    if (newTools.size > 3) {
                        newTools[newTools.size - 1] = etcTool
                    } else {
                        newTools.add(etcTool)
                    }

                    activity.queryToolsResponse(newTools)
                } ?: activity.queryToolsResponse(result)
            }, onHttpError = {

            }, onApiError = {

            })
    }

    /**
     * Returns a fixed entry with appCode 100 only when the app's package name equals one
     * hard-coded value. Every other build gets null, and loadTools then leaves the list as it is.
     */
    private fun buildEtcTool(): QueryToolsResponse? {
        if ("com.example.trip.driver" == BaseApplication.appContext.packageName) {
            var etcTool = QueryToolsResponse()
            etcTool.title = "0元领ETC"
            etcTool.icon =
                "https://static.example/20211118/1637222068817_icon.png"
            etcTool.skipId =
                "https://h5.etc.example/esa-h5/#/description?channelKey=CHANNEL_KEY&type=online&lx_exb=1"
            etcTool.appCode = 100
            return etcTool
        } else {
            return null

        }
    }

    /**
     * The four TTS settings are read from build info by key. If initialization fails, the callback
     * shows a toast asking the user to restart the app.
     */
    private fun initSpeech(activity: MainActivity) {
        val config = TtsConfig(
            BuildInfoCacheModel.instance.getBuildInfo("TTS_APP_ID"),
            BuildInfoCacheModel.instance.getBuildInfo("TTS_APP_KEY"),
            BuildInfoCacheModel.instance.getBuildInfo("TTS_APP_SECRET"),
            BuildInfoCacheModel.instance.getBuildInfo("TTS_SN"),
            false
        )

        SpeechManager.init(activity, config) {
            toast("语音播放功能异常，请重启APP重试")
        }

    }


    /**
     * Used by restoreWorkStatus whenever the status is not UNKNOWN_PASSIVE. Audio is uploaded with
     * the current order number, or with an empty list when there is none. On an HTTP or API error,
     * it runs the permission check, wakes the update thread, refreshes STS and reapplies the
     * current work status.
     */
    private fun loadCurrentOrders(activity: MainActivity) {
        ErrorCheckUtil.check("$tag-getCurrentOrders", "start")
        val call = api.currentOrders()
        LxHttpUtil.exec(call,
            activity, onResponse = {
                checkAndUploadAudio(
                    if (it?.orderNo.isNullOrEmpty()) emptyList()
                    else listOf(orEmptyString(it?.orderNo))
                )
                if (it != null) {
                    // A non-null response with an empty orderNo takes neither branch. It sends no
                    // update notification and leaves the work status unchanged.
                    if ((it.orderNo?.length ?: 0) > 0) {
                        DriverDataManager.instance.setOnService(it)
                        showOrderInService(activity, it)
                    }
                } else {
                    //空订单
                    notifyAppUpdate("getCurrentOrders empty")
                    // order is null here, so an ON_SERVICE status is left as it is, and only
                    // ONLINE or OFFLINE are set again.
                    applyWorkStatus(DriverDataManager.instance.workStatus, null)
                }
                if (dialog == null) {
                    // Skipped once a restore dialog has been created; that dialog's button runs
                    // the check instead.
                    WorkCheckHelper.checkPermissions(activity)
                }
            }, onHttpError = {
                notifyAppUpdate("getCurrentOrders httpError")
                WorkCheckHelper.checkPermissions(activity)
                ConfigHelper.updateSts()
                applyWorkStatus(DriverDataManager.instance.workStatus, null)
            }, onApiError = {
                WorkCheckHelper.checkPermissions(activity)
                notifyAppUpdate("getCurrentOrders apiError")
                ConfigHelper.updateSts()
                applyWorkStatus(DriverDataManager.instance.workStatus, null)
            })
    }


    /**
     * Used by restoreWorkStatus when the status is UNKNOWN_PASSIVE. A successful status-2 response
     * sends no notifyAppUpdate, so a waiting checkAppUpdate thread keeps waiting for another
     * notification. Status values other than 0, 1 and 2 wake the update thread but change nothing.
     * activity.updateWorkStatus runs on every outcome.
     */
    private fun loadDriverWorkStatus(activity: MainActivity) {
        ErrorCheckUtil.check("$tag-getDriverWorkStatus", "start")
        val call = api.queryDriverWorkStatus()
        LxHttpUtil.exec(call,
            activity, onResponse = {
                checkAndUploadAudio(listOf(orEmptyString(it?.orderNo)))
                if (it != null) {
                    if (it.status != 2) {
                        //不是服务的状态，通知AppUpdate
                        notifyAppUpdate("getDriverWorkStatus success")
                    }

                    when (it.status) {
                        0 -> {
                            // 离线
                            DriverDataManager.instance.setOffline()
                        }
                        1 -> {
                            // 在线
                            DriverDataManager.instance.setOnline()
                        }
                        2 -> {
                            // An order status of 1 to 4 restores the order and shows the restore
                            // dialog. Any other status is treated as cancelled: it posts
                            // OrderCancelledEvent with 9 when orderStatus is null, and
                            // orderCancelled clears the current order only if the numbers match.
                            if (isActiveStatus(it.orderStatus)) {
                                val order = OrderConverter.toOrderEntity(it)
                                DriverDataManager.instance.setOnService(order)
                                showOrderInService(activity, order)
                            } else {
                                EventBus.getDefault().post(
                                    OrderCancelledEvent(it.orderNo,
                                        null,
                                    it.orderStatus ?: 9)
                                )
                            }
                        }
                    }
                } else {
                    //空订单
                    notifyAppUpdate("getDriverWorkStatus empty")
                    DriverDataManager.instance.resetWorkStatus()
                }
                if (dialog == null) {
                    WorkCheckHelper.checkPermissions(activity)
                }
                activity.updateWorkStatus()
            }, onHttpError = {
                WorkCheckHelper.checkPermissions(activity)
                notifyAppUpdate("getDriverWorkStatus httpError")
                ConfigHelper.updateSts()
                DriverDataManager.instance.resetWorkStatus()
                activity.updateWorkStatus()
            }, onApiError = {
                WorkCheckHelper.checkPermissions(activity)
                notifyAppUpdate("getDriverWorkStatus apiError")
                ConfigHelper.updateSts()
                DriverDataManager.instance.resetWorkStatus()
                activity.updateWorkStatus()
            })
    }

    /**
     * ON_SERVICE needs an order. Both callers pass null, so ON_SERVICE leaves the state unchanged,
     * and any status not listed falls through to Unit.
     */
    private fun applyWorkStatus(status: UserEntity.WorkStatus, order: OrderEntity?) {
        when (status) {
            UserEntity.WorkStatus.ONLINE -> DriverDataManager.instance.setOnline()
            UserEntity.WorkStatus.OFFLINE -> DriverDataManager.instance.setOffline()
            UserEntity.WorkStatus.ON_SERVICE -> order?.let { DriverDataManager.instance.setOnService(it) }
            else -> Unit
        }
    }

    /**
     * Statuses 1 to 4 count as active; null and every other value count as ended. The same test
     * decides whether a cancellation event is ignored and whether a status-2 response restores the
     * order.
     */
    private fun isActiveStatus(status: Int?): Boolean {
        return status == 1 || status == 2
                || status == 3 || status == 4
    }

    /**
     * Every observer is tied to the activity's lifecycle. A LiveData that is null is simply not
     * observed.
     */
    private fun observeViewModel(viewModel: HandleWorkViewModel) {
        this.viewModel = viewModel
        viewModel.serviceOrder?.observe(activity, Observer { order ->
            order?.let {
                showOrderInService(activity, it)
            }
        })

        viewModel.workStatusChanged?.observe(activity, Observer {
            activity.updateWorkStatus()
        })
        viewModel.workResult?.observe(activity, Observer {
            DriverDataManager.instance.resetWorkStatus()
            activity.updateWorkStatus()
            // Every result resets the work status and refreshes the UI. A toast appears only for a
            // non-null result whose code is not 102006, 102007 or 102008, and only when it carries
            // a message.
            if (it != null && it.code != 102006 && it.code != 102007 && it.code != 102008) {
                it.msg?.let { msg -> showToast(msg, 3) }
            }
        })
        viewModel.statusRefresh?.observe(activity, Observer {
            activity.updateWorkStatus()
        })
        viewModel.toastMessage?.observe(activity, Observer {
            showToast(it, 3)
        })
        // Opens the secure-protocol screen with the emitted value as its extra.
        viewModel.protocol?.observe(activity, Observer {
            JumpUtil.gotoPath(path = "/app/secure_protocol",
                params = mapOf("EXTRA_SECURE_PROTOCOL" to it))
        })

    }



    /**
     * Passes the response to the activity as it comes, even when it is null. Errors are ignored.
     */
    fun loadMessages(activity: MainActivity) {
        val call = api.getMessageList(1, 1)
        LxHttpUtil.exec(call,
            activity, onResponse = {
                activity.latestMessageResponse(it)
            }, onHttpError = {

            }, onApiError = {

            })
    }

    /**
     * The user is cached before the UI is updated. A null response or an error changes nothing.
     */
    fun loadDriverInfo(activity: MainActivity) {
        LxHttpUtil.exec(api.getDriverInfo(),
            activity, onResponse = {
                it?.let { user ->
                    UserCacheModel.getInstance().saveUser(user, false)
                    activity.updateDriversInfo(user)
                }
            }, onHttpError = {

            }, onApiError = {

            })
    }

    /**
     * Loads the order news shown on the home screen.
     */
    fun getImmediateInfo() {
        // A null response becomes an empty list, so the activity always receives a list.
        LxHttpUtil.exec(api.getHomePageMessages(),
            activity, onResponse = {
                activity.getHomepageMsg(it ?: emptyList())
            }, onHttpError = {

            }, onApiError = {

            })
    }

    fun pushSetRead(msg: EventMessage) {
        // Returns without a request when the message has no number. The activity is told only
        // after the server accepts it.
        val messageNo = msg.messageNo ?: return
        LxHttpUtil.exec(api.pushSetRead(messageNo),
            activity, onResponse = {
                activity.pushSetReadResponse(msg)
            }, onHttpError = {

            }, onApiError = {

            })
    }

    fun checkAppUpdate() {
        // Each call starts its own thread. notifyAppUpdate uses notify, which wakes one waiter,
        // and the woken thread clears the flag, so two pending calls need two notifications.
        Thread {
            synchronized(lock) {
                ErrorCheckUtil.check("$tag-checkAppUpdate", "before mLock.wait")
                // Blocks this background thread until notifyAppUpdate calls notify on the same
                // lock. A notify sent before this wait starts is kept in a flag, so the update check
                // runs once one of the status or order loads has finished. On release the thread
                // ends without a check.
                while (!updateNotified && !released) {
                    lock.wait()
                }
                if (released) return@Thread
                updateNotified = false
                ErrorCheckUtil.check("$tag-checkAppUpdate", "after mLock.wait")
                // runOnUiThread only posts the block when called from this background thread, so
                // the lock is released right afterwards and the update check runs later on the
                // main thread.
                activity.runOnUiThread {
                    val update = AppUpdate.instance()
                    // On the first pass, and only while no update info is loaded yet, it runs a
                    // full update check. Every other pass only checks for a forced update.
                    // firstLaunch is read and written only on the main thread.
                    if (firstLaunch && update.appUpdateInfo == null) {
                        update.checkUpdate(activity, false)
                        //修改状态
                        firstLaunch = false
                    } else
                        update.checkForceUpdate(activity, false, false)
                }
            }

        }.start()

    }

    private fun showOrderInService(activity: MainActivity, order: OrderEntity) {
        // Does nothing for a finishing or destroyed activity, or while a dialog is already
        // showing. Because of this, a second order never replaces the first dialog.
        if (activity.isDestroyed || activity.isFinishing) return
        if (dialog != null && dialog!!.isShowing) return

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(activity.getString(R.string.str_restore_on_service))
        builder.setPositiveButton(activity.getString(R.string.btn_confirm), null)
        builder.setCancelable(false)

        // show must come before getButton, because the dialog's buttons exist only after it is
        // shown. The listener set afterwards replaces the default one, which would close the
        // dialog on any tap. Without cancel, the dialog stays open until the permission check
        // passes.
        dialog = builder.create()
        dialog?.show()
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            WorkCheckHelper.checkPermissions(activity) {
                dialog?.dismiss()
                val extra = Bundle()
                extra.putString("ORDER_NO_EXTRA", order.orderNo)

                // dialog is set to null only after navigating. This lets the next load run its
                // permission check again and allows a new restore dialog.
                JumpUtil.gotoPath("/order/operation", extra = extra)
                dialog = null
            }
        }
    }

    /**
     * Makes the audio upload run once per presenter. Later calls only refresh STS.
     */
    private var audioUploaded = false

    /**
     * When ossBucketName is empty, the upload waits for the updateSts callback; otherwise it
     * starts at once.
     */
    private fun checkAndUploadAudio(orderNos: List<String>) {
        if (audioUploaded.not()) {
            if (EnvConfigManager.ossBucketName == "") {
                ConfigHelper.updateSts {
                    uploadAudio(orderNos)
                }
            } else {
                uploadAudio(orderNos)
            }

        } else {
            ConfigHelper.updateSts()
        }
    }

    private fun uploadAudio(orderNos: List<String>) {
        // The flag is set before the upload starts, so later calls skip it whether or not the
        // upload succeeds.
        audioUploaded = true
        AudioRecorderManager.getInstance().uploadAllAudio(orderNos)
    }

    @GuardedBy("mLock")
    private fun notifyAppUpdate(msg: String) {
        synchronized(lock) {
            ErrorCheckUtil.check("$tag-notifyAppUpdate", msg)
            updateNotified = true
            lock.notify()
        }
    }

    /**
     * Picks one restore source: the work-status query when the status is UNKNOWN_PASSIVE, and the
     * current-order query otherwise. Messages and news are refreshed in both cases, and other
     * activities are cleared.
     */
    fun restoreWorkStatus() {
        if (DriverDataManager.instance.workStatus == UserEntity.WorkStatus.UNKNOWN_PASSIVE) {
            loadDriverWorkStatus(activity)
        } else {
            loadCurrentOrders(activity)
        }
        loadMessages(activity)
        getImmediateInfo()
        ActivityLifecycleManager.clearStackExcept(listOf(MainActivity::class.java))
    }

    /**
     * Per presenter: the first update check after creation is a full one, and later checks only
     * look for a forced update.
     */
    private var firstLaunch = true

    fun release(context: Context) {
        // notifyAllAll wakes every waiting update thread, not just one, and this happens before
        // any service is stopped.
        synchronized(lock) {
            released = true
            lock.notifyAll()
        }
        TcpUtil.getInstance().disconnect(context)
        KeepAliveManager.stop()
        SpeechManager.stop()
        SpeechManager.release()
        LocationHelper.instance.destroy()
        TopTipManager.getInstance().release()
        ForegroundService.stop(context)
        DriverDataManager.instance.release()
        // Unregisters this presenter. ServiceEventHolder stays registered: it also handles the
        // end of the session, which comes after the home screen has closed. The executor is
        // destroyed last among the shared services, after the receivers have been removed.
        EventBus.getDefault().unregister(this)

        FloatingWindowManager.hide(context)
        HandleWorkViewModel.setActive(false)
        GlobalExecutor.destroy()
        AudioRecorderMonitor.stop()
    }

    companion object {
        /**
         * A mutable value shared by all instances. It names the log tag, the ErrorCheckUtil keys
         * and the executor used in attachViewModel.
         */
        var tag = "MainPresenter"
    }
}
