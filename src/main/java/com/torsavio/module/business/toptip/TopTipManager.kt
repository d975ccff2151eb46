/*
 * The banner at the top of the screen that names what keeps the app from working well (network,
 * GPS signal, media volume). Tip codes come in pairs, the odd one clearing what the even one
 * reports: 1/2 network connected/lost, 3/4 GPS signal good/weak, 5/6 volume normal/too low.
 */
package com.torsavio.module.business.toptip

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.torsavio.module.business.R

class TopTipManager private constructor() {

    /** Problems in force by kind, in the order they were reported; the first one is shown. */
    private val problems = LinkedHashMap<Int, String>()

    fun showTip(activity: Activity, code: Int) {
        when (code) {
            1 -> problems.remove(KIND_NETWORK)
            2 -> problems[KIND_NETWORK] = activity.getString(R.string.str_tip_network_lost)
            3 -> problems.remove(KIND_GPS)
            4 -> problems[KIND_GPS] = activity.getString(R.string.str_tip_gps_weak)
            5 -> problems.remove(KIND_VOLUME)
            6 -> problems[KIND_VOLUME] = activity.getString(R.string.str_tip_volume_low)
            else -> return
        }
        render(activity)
    }

    fun release() {
        problems.clear()
    }

    private fun render(activity: Activity) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        var tip = content.findViewWithTag<TextView>(TIP_TAG)
        val text = problems.values.firstOrNull()
        if (text == null) {
            tip?.visibility = View.GONE
            return
        }
        if (tip == null) {
            tip = TextView(activity).apply {
                tag = TIP_TAG
                gravity = Gravity.CENTER
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(ContextCompat.getColor(activity, R.color.business_tip_text))
                setBackgroundColor(ContextCompat.getColor(activity, R.color.business_tip_bg))
            }
            // Keeps the tip below the screen's title bar, so that the bar's buttons stay visible and tappable.
            content.viewTreeObserver.addOnGlobalLayoutListener {
                val params = tip.layoutParams as FrameLayout.LayoutParams
                val top = barBottom(content)
                if (params.topMargin != top) {
                    params.topMargin = top
                    tip.requestLayout()
                }
            }
            content.addView(
                tip,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
            )
        }
        tip.text = text
        tip.visibility = View.VISIBLE
    }

    /** Where the title bar of the screen ends, from the top of [content]; 0 without a bar. */
    private fun barBottom(content: View): Int {
        val bar = content.findViewById<View>(com.dorrenor.widget.R.id.toolbar) ?: return 0
        val barAt = IntArray(2).also { bar.getLocationInWindow(it) }
        val contentAt = IntArray(2).also { content.getLocationInWindow(it) }
        return barAt[1] + bar.height - contentAt[1]
    }

    companion object {
        private const val KIND_NETWORK = 0
        private const val KIND_GPS = 1
        private const val KIND_VOLUME = 2
        private const val TIP_TAG = "top_tip"

        private val instance = TopTipManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
