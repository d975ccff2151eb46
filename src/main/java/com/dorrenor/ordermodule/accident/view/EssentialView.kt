/*
 * Shows the key facts of one order together with the signed-in user's name and phone, in a
 * full-width view inflated from accident_essential_view. The text views are looked up once during
 * init, and bindOrder fills them. bindOrder can be called again to rebind the view to another
 * order.
 */
package com.dorrenor.ordermodule.accident.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.torsavio.module.basecommon.response.order.list.OrderItemBean
import com.dorrenor.ordermodule.R
import com.bralevex.library.baselibrary.cache.UserCacheModel as DriverSession

class EssentialView @JvmOverloads constructor(mContext: Context,
                    attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        FrameLayout(mContext, attrs, defStyleAttr) {


    private val context = mContext

    private val orderIdText: TextView
    private val startText: TextView
    private val endText: TextView
    private val driverText: TextView
    private val mobileText: TextView

    init {
        View.inflate(mContext, R.layout.accident_essential_view, this)
        // Sets match_parent width and wrap_content height, so the view spans its parent even when
        // it is added from code without its own params.
        this.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        orderIdText = findViewById(R.id.order_id_tv)
        startText = findViewById(R.id.order_start_tv)
        endText = findViewById(R.id.order_end_tv)
        driverText = findViewById(R.id.order_driver_tv)
        mobileText = findViewById(R.id.order_mobile_tv)

    }

    /**
     * With a null bean, the order fields keep whatever text they already had. The user name and
     * phone are always re-read from the logged-in driver on every call.
     */
    fun bindOrder(bean: OrderItemBean?) {
        bean?.let {
            orderIdText.text = "订单号：${bean.orderNo}"
            startText.text = "订单起点：${bean.startAddr}"
            endText.text = "订单终点：${bean.endAddr}"
        }

        driverText.text = "司机姓名：${DriverSession.instance.user.name}"
        mobileText.text = "手机号：${DriverSession.instance.user.phone}"
    }

}
