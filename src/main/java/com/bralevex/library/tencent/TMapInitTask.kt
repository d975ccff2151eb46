/*
 * The map SDKs' step of the app's start: they may start only once the driver has agreed to the
 * app's privacy terms (the protocol dialog of the phone-number screen, remembered under
 * PROTOCOL_LX_DIALOG_SHOWED). When that happened on an earlier run they start here; otherwise
 * they start with the first screen created after the agreement.
 */
package com.bralevex.library.tencent

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bralevex.library.SdkInitializer
import com.bralevex.library.baselibrary.init.Task
import com.bralevex.library.util.storage.SPUtil

class TMapInitTask : Task() {

    override fun run() {
        val app = context.applicationContext as Application
        if (startIfAgreed(app)) return
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (startIfAgreed(app)) app.unregisterActivityLifecycleCallbacks(this)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun startIfAgreed(app: Application): Boolean {
        if (!SPUtil.getBoolean(PRIVACY_AGREED_KEY, false)) return false
        SdkInitializer.init(app)
        return true
    }

    companion object {
        /** The flag the login protocol dialog saves when the driver agrees (see ProtocolUtil). */
        const val PRIVACY_AGREED_KEY = "PROTOCOL_LX_DIALOG_SHOWED"
    }
}
