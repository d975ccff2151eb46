/*
 * Application entry point. On creation it routes global RxJava errors to a logging handler and
 * gives WebView a per-process data directory outside the main process. It then registers a fixed
 * list of init tasks with TaskDispatcher, starts them and blocks until they finish.
 */
package com.talrivan.driver

import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.dmap.api.AppLifecycleInitTask
import com.dmap.api.AssistorInitTask
import com.dmap.api.CacheInitTask
import com.dmap.api.CrashCollectInitTask
import com.dmap.api.CrashHandlerInitTask
import com.dmap.api.ExceptionCatchInitTask
import com.dmap.api.LogInitTask
import com.dmap.api.RoomInitTask
import io.reactivex.plugins.RxJavaPlugins as RxErrorPlugins
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.init.TaskDispatcher
import com.bralevex.library.baselibrary.init.utils.DispatcherLog
import com.bralevex.library.tencent.TMapInitTask
import com.bralevex.library.util.app.AppHelper

/**
 * Mars应用程序
 */
open class MarsApplication : BaseApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Installed before the init tasks run, so RxJava errors that reach the global hook during
        // startup are logged instead of going to the thread's uncaught-exception handler.
        RxErrorPlugins.setErrorHandler(RxErrorHandler)
        configureWebViewDataSuffix()
        initTasks()
    }

    /**
     * 非主进程时配置 WebView 数据目录后缀
     */
    private fun configureWebViewDataSuffix() {
        val processName: String = AppHelper.getProcessName()
        val isMainProcess = AppHelper.isMainProcess(this, processName)
        // The suffix API exists only from Android P. Android forbids two processes from sharing
        // one WebView data directory, and the suffix must be set before that process uses any
        // WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !isMainProcess) {
            WebView.setDataDirectorySuffix(processName)
        }
    }

    /**
     * 使用 TaskDispatcher 初始化所有任务
     */
    private fun initTasks() {
        // 关闭调试日志
        DispatcherLog.setDebug(false)
        
        // 初始化TaskDispatcher
        TaskDispatcher.init(this)
        
        val dispatcher: TaskDispatcher = TaskDispatcher.createInstance()
            .addTask(ExceptionCatchInitTask())
            .addTask(CrashCollectInitTask())
            .addTask(LogInitTask())
            .addTask(CrashHandlerInitTask())
            .addTask(CacheInitTask())
            .addTask(RoomInitTask())
            .addTask(AppLifecycleInitTask())
            .addTask(AssistorInitTask())
            .addTask(TMapInitTask())
            
        // 启动并等待完成
        dispatcher.start()
        // Blocks onCreate until the dispatcher's tasks report completion, so app startup time
        // includes them.
        dispatcher.await()
    }
}
