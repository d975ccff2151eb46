/*
 * Tracks the app's started activities and, while at least one is started, listens for network
 * changes and for GPS, media-volume and system-volume broadcasts, showing tips on the most
 * recently started activity through TopTipManager. The first onActivityStarted registers the
 * listeners on the application context, and the stop of the last started activity unregisters
 * them, so the size of activityStack decides when listening begins and ends. Each start also shows
 * a network tip and, for activities outside an exclusion list, checks volume, the GPS switch and
 * location permissions. Refusing either dialog finishes the activity and ends the process.
 */
package com.torsavio.module.business.toptip

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.dmap.api.AppInstallChecker
import com.dmap.api.LocationChecker
import com.dmap.api.PermissionUtil
import com.dmap.api.RouterHelper as RouterUtil
import com.dmap.api.VolumeHelper
import com.valtevik.library.takephoto.TakePhotoActivity
import com.torsavio.module.basecommon.utils.location.LocationStateHolder
import com.torsavio.module.business.ui.SplashActivity
import com.torsavio.module.business.webview.WebViewActivity
import com.bralevex.library.location.common.util.LocationUtil
import com.bralevex.library.permission.PermissionActivity
import java.util.Stack
import kotlin.system.exitProcess

/**
 * desc Top提示信息
 */
class TopTipActivityLifecycle : Application.ActivityLifecycleCallbacks {
    /**
     * Holds activities between onStart and onStop in start order, so the top is the most recently
     * started one; its size drives listener registration.
     */
    private var activityStack = Stack<Activity>()
    /**
     * Stays null below Lollipop, where no network callback is registered, so unregistering skips
     * the callback there.
     */
    private var connectivityManager: ConnectivityManager? = null

    /** The top of activityStack, read under its lock, as callbacks on other threads need it. */
    private fun topStarted(): Activity? = synchronized(activityStack) { activityStack.lastOrNull() }

    /**
     * Only the Lollipop-and-later branches of registerReceiver register this callback.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private val networkCallbackImpl: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val topActivity = topStarted() ?: return
            topActivity.runOnUiThread {
                // The activity may have stopped between reading the top and this block running on
                // the UI thread; if it has left the stack, no tip is shown.
                if (!activityStack.contains(topActivity)) return@runOnUiThread
                TopTipManager.getInstance().showTip(topActivity, 1)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            val topActivity = topStarted() ?: return
            topActivity.runOnUiThread {
                if (!activityStack.contains(topActivity)) return@runOnUiThread
                // Losing one network can leave another connected, so connectivity is checked
                // again: tip 2 only when nothing is connected, otherwise tip 1.
                if (!LocationChecker.isNetworkConnected(topActivity)) {
                    TopTipManager.getInstance().showTip(topActivity, 2)
                } else {
                    TopTipManager.getInstance().showTip(topActivity, 1)
                }
            }
        }
    }

    private val toptipReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Registered without a handler, so onReceive runs on the main thread.
            when (intent.action) {
                "cn.skio.ldcx.driver.action.gps_signal_changed" -> {
                    if (activityStack.isEmpty()) return
                    // The isEmpty check comes first because Stack.peek throws EmptyStackException
                    // on an empty stack.
                    val activity = activityStack.peek()
                    activity?.runOnUiThread {
                        // The extra's value is passed straight on as the tip code, with 3 when the
                        // extra is missing.
                        TopTipManager.getInstance().showTip(activity, intent.getIntExtra("gps", 3))
                    }
                }
                "cn.skio.ldcx.driver.action.media_volume_changed" -> {
                    if (activityStack.isEmpty()) return
                    val activity = activityStack.peek()
                    activity?.runOnUiThread {
                        // Same as the GPS case, with 6 as the code when the volume extra is
                        // missing.
                        TopTipManager.getInstance().showTip(activity, intent.getIntExtra("volume", 6))
                    }
                }
                "android.media.VOLUME_CHANGED_ACTION" -> {
                    VolumeHelper.checkVolume()
                }
            }
        }
    }


    override fun onActivityStarted(activity: Activity?) {
        add(activity)
        // Size is read after add, so it is 1 only for the first started activity. A switch between
        // activities starts the new one before the old one stops, so the count stays above zero
        // and the listeners stay registered.
        if (activityStack.size == 1) {
            registerReceiver(activity!!.applicationContext)
        }
        if (activityStack.size > 0 && activity != null) {
            activity.runOnUiThread {
                // Every start shows a network tip at once: 2 when not connected, 1 when connected.
                if (!LocationChecker.isNetworkConnected(activity)) {
                    TopTipManager.getInstance().showTip(activity, 2)
                } else {
                    TopTipManager.getInstance().showTip(activity, 1)
                }
            }
            // Only simple class names are compared, so any activity sharing a simple name with an
            // entry in this list is skipped as well.
            if (!listOf(RouterUtil.getPostcard("/login/mobile").destination.simpleName,
                            RouterUtil.getPostcard("/login/code").destination.simpleName,
                            RouterUtil.getPostcard("/login/permission").destination.simpleName,
                            RouterUtil.getPostcard("/login/register").destination.simpleName,
                            PermissionActivity::class.java.simpleName,
                            TakePhotoActivity::class.java.simpleName,
                            SplashActivity::class.java.simpleName,
                            WebViewActivity::class.java.simpleName
                    ).contains(activity.javaClass.simpleName)
            ) {
                VolumeHelper.checkVolume()
                // With GPS off, a non-cancelable dialog appears and the return skips both the
                // permission check and the location post.
                if (!LocationUtil.gpsIsOpen(activity)) {
                    AlertDialog.Builder(activity)
                            .setMessage("请打开GPS开关，否则功能无法正常使用")
                            .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which -> AppInstallChecker.openGpsSettings(activity) })
                            .setNegativeButton("关闭", DialogInterface.OnClickListener { dialog, which ->
                                activity.finish()
                                kill()
                            })
                            .setCancelable(false)
                            .create()
                            .show()
                    return
                }
                var canLocation = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The first permission not granted shows one dialog and breaks the loop, so at
                    // most one dialog appears and canLocation becomes false.
                    for (permission in PermissionUtil.getLocationPermissions()) {
                        if (activity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            AlertDialog.Builder(activity)
                                    .setMessage("请开启定位权限，否则功能无法正常使用")
                                    .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which -> AppInstallChecker.openPermissionSettings(activity) })
                                    .setNegativeButton("关闭"
                                    ) { dialog, which ->
                                        activity.finish()
                                        kill()
                                    }
                                    .setCancelable(false)
                                    .create()
                                    .show()
                            canLocation = false
                            break
                        }
                    }
                }
                if (canLocation) {
                    // Reached only when GPS is on and, on Marshmallow and later, every location
                    // permission is granted; below Marshmallow permissions are not checked.
                    LocationStateHolder.getInstance().locationEnabled().postValue(true)
                }
            }
        }
    }

    override fun onActivityStopped(activity: Activity?) {
        // Size is read before remove, so a value of 1 means the activity now stopping is the last
        // started one.
        if (activityStack.size == 1) {
            unregisterNetworkStateAndGpsReceiver(activity!!.applicationContext)
        }
        // Removal happens even if unregistering threw, since those exceptions are caught inside.
        remove(activity)
    }

    private fun remove(activity: Activity?) {
        activity?.let {
            activityStack.remove(it)
        }
    }

    private fun add(activity: Activity?) {
        activity?.let {
            activityStack.add(it)
        }
    }

    private fun unregisterNetworkStateAndGpsReceiver(context: Context) {
        // Any exception from either unregister call is swallowed; if the callback call throws, the
        // receiver is not unregistered.
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallbackImpl)
            context.unregisterReceiver(toptipReceiver)
        } catch (e: Exception) {
        }
    }

    /**
     * 注册监听器：网络连接变化、GPS状态变化、媒体音量变化、系统音量变化
     */
    private fun registerReceiver(context: Context) {
        // From Nougat the callback follows the system default network. From Lollipop to
        // Marshmallow it watches any network with internet capability over Wi-Fi or cellular.
        // Earlier versions get no network callback and rely on the start-time check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager?.registerDefaultNetworkCallback(networkCallbackImpl)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder().apply {
                addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            }.build()
            connectivityManager?.registerNetworkCallback(request, networkCallbackImpl)
        }
        val toptipFilter = IntentFilter().apply {
            addAction("cn.skio.ldcx.driver.action.gps_signal_changed")
            addAction("cn.skio.ldcx.driver.action.media_volume_changed")
            addAction("android.media.VOLUME_CHANGED_ACTION")
        }
        // The application context is used here and when unregistering, so the registration is not
        // tied to any single activity.
        context.registerReceiver(toptipReceiver, toptipFilter)
    }

    /**
     * 强制结束进程
     */
    private fun kill() {
        // Kills the current process; exitProcess(0) follows as a second call that ends the JVM.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    /**
     * The remaining lifecycle callbacks do nothing; tracking depends on onActivityStarted and
     * onActivityStopped alone.
     */
    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity?) {
    }
}
