/*
 * Handles taps on the police call button of SafetyActivity by passing them through
 * ClickTrackAspect's aroundOnClick instead of dialing directly. onClick hands the listener and the
 * view to callPolice. callPolice bundles them with a join point built from a static part that the
 * companion makes once. callPolice_aroundBody0 holds the dialing step, which calls the police
 * phone number from the cached app config.
 */
package com.torsavio.safetyguard.ui

import android.view.View
import com.bralevex.library.baselibrary.cache.CommonCacheModel as AppConfigRepository
import com.dmap.api.ClickAspect as ClickTrackAspect
import org.aspectj.runtime.reflect.Factory as JoinPointFactory
import com.dmap.api.callPhone
import org.aspectj.lang.JoinPoint

internal class PoliceCallListener(val activity: SafetyActivity) : View.OnClickListener {
    override fun onClick(it: View) {
        callPolice(this, it)
    }

    companion object {
        /**
         * Assigned in the companion init, which runs before callPolice can first read it.
         */
        private lateinit var joinPoint: JoinPoint.StaticPart

        private fun initJoinPoints() {
            val factory = JoinPointFactory("SafetyActivity.kt", PoliceCallListener::class.java)
            // The static part names the first onClick lambda of SafetyActivity.registerListener.
            joinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onClick",
                    "com.torsavio.safetyguard.ui.SafetyActivity\$registerListener\$1",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                48
            )
        }

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun callPolice(listener: PoliceCallListener, it: View) {
            ClickTrackAspect.aspectOf()
                .aroundOnClick(PoliceCallAround(arrayOf(listener, it, JoinPointFactory.makeJP(joinPoint, listener, listener, it))).linkClosureAndJoinPoint(69648))
        }

        @JvmStatic
        fun callPolice_aroundBody0(listener: PoliceCallListener, it: View, joinPoint: JoinPoint) {
            listener.activity.callPhone(AppConfigRepository.Companion.getInstance().getAppConfig().policePhone)
        }
    }
}
