/*
 * Handles taps on the customer service call button of SafetyActivity the same way the police
 * listener does. onClick goes to callServer, which passes the listener, the view and a join point
 * built from the companion's static part to ClickTrackAspect's aroundOnClick.
 * callServer_aroundBody0 holds the calling step, which reads safetyPhone from the cached app
 * config.
 */
package com.torsavio.safetyguard.ui

import android.view.View
import com.bralevex.library.baselibrary.cache.CommonCacheModel as AppConfigRepository
import com.dmap.api.ClickAspect as ClickTrackAspect
import org.aspectj.runtime.reflect.Factory as JoinPointFactory
import com.dmap.api.callPhone
import com.dmap.api.showToast
import com.torsavio.safetyguard.R
import org.aspectj.lang.JoinPoint

internal class SafetyHotlineListener(val activity: SafetyActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        callServer(this, it)
    }

    companion object {
        /**
         * Assigned in the companion init, before callServer first reads it.
         */
        private lateinit var joinPoint: JoinPoint.StaticPart

        private fun initJoinPoints() {
            val factory = JoinPointFactory("SafetyActivity.kt", SafetyHotlineListener::class.java)
            // The static part names the second onClick lambda of SafetyActivity.registerListener.
            joinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.torsavio.safetyguard.ui.SafetyActivity\$registerListener\$2",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                50
            )
        }

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun callServer(listener: SafetyHotlineListener, it: View) {
            ClickTrackAspect.aspectOf()
                .aroundOnClick(HotlineCallAround(arrayOf(listener, it, JoinPointFactory.makeJP(joinPoint, listener, listener, it))).linkClosureAndJoinPoint(69648))
        }

        @JvmStatic
        fun callServer_aroundBody0(listener: SafetyHotlineListener, it: View, joinPoint: JoinPoint) {
            val hotPhone = AppConfigRepository.Companion.getInstance().getAppConfig().safetyPhone
            // When safetyPhone is null, the elvis branch shows the support_busy text as a toast
            // instead of dialing.
            hotPhone?.let {
                listener.activity.callPhone(hotPhone)
            } ?: listener.activity.showToast(listener.activity.getString(R.string.support_busy))
        }
    }
}
