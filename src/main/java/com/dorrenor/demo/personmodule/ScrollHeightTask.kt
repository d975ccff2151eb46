/*
 * Deferred task that gives the scroll view's outer FrameLayout full width and the scroll view's
 * maximum height.
 */
package com.dorrenor.demo.personmodule

import android.widget.FrameLayout
import android.widget.LinearLayout

import com.dorrenor.widget.scroll.MaxHeightScrollScrollView

internal class ScrollHeightTask(
    private val scrollView: MaxHeightScrollScrollView,
    private val scrollViewRoot: FrameLayout
) :
    Runnable {

    override fun run() {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // This overwrites the WRAP_CONTENT given above, so the root's height is fixed at the
        // maximum height however short the content is.
        layoutParams.height = scrollView.getMaxHeight()
        scrollViewRoot.layoutParams = layoutParams
    }
}
