/*
 * Defines a bubble popup that offers a copy item and, only when showReturn is true, a return item.
 * Clicking either item runs its optional callback and then calls dismiss.
 */
package com.dorrenor.ordermodule.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.dorrenor.ordermodule.R
import kotlin.Unit as UnitValue

class BubbleAttachPopup(context: Context, val showReturn: Boolean?):BubbleAttachPopupView(context) {
    /**
     * These callbacks are optional; when one is unset, a click still calls dismiss.
     */
    var onCopyClickListener:(() -> UnitValue)?=null
    var onReturnClickListener:(() -> UnitValue)?=null
    private fun onCopyClicked(view:View){
        onCopyClickListener?.invoke()
        dismiss()
    }

    private fun onReturnClicked(view:View){
        onReturnClickListener?.invoke()
        dismiss()
    }

    /**
     * Looks up the two items in the layout named by getImplLayoutId and wires each one to its
     * handler.
     */
    override fun onCreate() {
        val tvCopy: TextView = findViewById(R.id.tv_copy)
        val tvReturn:TextView=findViewById(R.id.tv_return)
        tvCopy.setOnClickListener{
            onCopyClicked(it)
        }
        // A null showReturn is treated like false and hides the return item.
        tvReturn.visibility=if (showReturn==true) View.VISIBLE else View.GONE
        tvReturn.setOnClickListener {
            onReturnClicked(it)
        }
    }

    override fun getImplLayoutId(): Int =R.layout.view_bubble_attach_popup
}
