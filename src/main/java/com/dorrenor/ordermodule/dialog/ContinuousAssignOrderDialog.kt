/*
 * Shows a prompt for a chained dispatch order: how far the next pickup is from the current
 * destination, the travel time, the addresses and the order type, with accept and decline buttons.
 * onCreate inflates and sizes the layout, fills it in bindContent, starts a three-second countdown
 * shown on the accept button, and registers with EventBus. onDetachedFromWindow cancels the timer
 * and the registration. The buttons report true or false to the listener before dismissing, while
 * the countdown ending or any OrderCancelEvent dismisses without calling it.
 */
package com.dorrenor.ordermodule.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.dorrenor.ordermodule.R
import com.bralevex.library.ConvertUtil
import com.torsavio.module.basecommon.event.OrderCancelledEvent as OrderCancelEvent
import com.bralevex.library.util.span.SpanUtils
import java.math.BigDecimal
import kotlin.math.ceil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  desc   : 连环派单提示
 */
class ContinuousAssignOrderDialog(
    context: Context,
    private var mOrderAccept : OrderEntity?,
    private var mListener: ((confirm: Boolean) -> Unit)?
) : Dialog(context, R.style.BottomDialog) {
    private val countdownSeconds: Int = 3
    private var countDownTimer: CountDownTimer? = null
    private lateinit var mainLayout: ConstraintLayout
    private lateinit var confirmText: TextView
    private lateinit var cancelText: TextView
    private lateinit var distanceText: TextView
    private lateinit var startAddressText: TextView
    private lateinit var endAddressText: TextView
    private lateinit var orderTypeText: TextView
    private lateinit var flagImg: ImageView

    init {
        // Records the owning activity when the dialog is built from one.
        if (context is Activity) {
            setOwnerActivity(context)
        }
    }

    /**
     * Ticks once a second and dismisses on finish; the timer is kept in a field so
     * onDetachedFromWindow can cancel it.
     */
    private fun startCountDown() {
        val millsInFuture = countdownSeconds * 1000L
        countDownTimer = object : CountDownTimer(millsInFuture, 1000L) {
            override fun onFinish() {
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up for display: 2,400 ms left gives 2 + 1 = 3 seconds,
                // so the label counts 3, 2, 1 and never shows 0.
                val seconds = (millisUntilFinished / 1000).toInt() + 1
                confirmText.text = SpanUtils(context)
                    .append("接受")
                    .setFontSize(20, true)
                    .append("(${seconds}秒)")
                    .setFontSize(16, true)
                    .create()
            }
        }.apply {
            start()
        }
    }

    private fun bindContent() {
        mainLayout.outlineProvider = ViewOutlineProvider.BACKGROUND
        // Clips the card's children to the outline of its background.
        mainLayout.clipToOutline = true
        confirmText.setOnClickListener {
            mListener?.invoke(true)
            dismiss()
        }
        cancelText.setOnClickListener {
            mListener?.invoke(false)
            dismiss()
        }
        // With no order only the button handlers are set, and the views keep their layout text.
        mOrderAccept?.let { orderEntity ->
            val distance = orderEntity.distance
            var distanceKm = ""
            var unit = "公里"
            // The distance is treated as meters. Empty shows "--" with the kilometre unit; under
            // 500 it shows whole meters, so "320.7" becomes 320; 500 or more is converted with
            // ConvertUtil.meterToKm.
            if (TextUtils.isEmpty(distance)) {
                distanceKm = "--"
            } else if (BigDecimal(distance).compareTo(BigDecimal(500)) < 0) {
                unit = "米"
                distanceKm = BigDecimal(distance).toInt().toString()
            } else {
                unit = "公里"
                distanceKm = ConvertUtil.meterToKm(BigDecimal(distance)).toString()
            }
            val spanUtils = SpanUtils(context)
                .append("当前订单终点距离下一单起点")
                .setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_8C96A8))
                .append(distanceKm)
                .setFontSize(20, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_07AFFF))
                .append(unit)
                .setFontSize(14, true)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_8C96A8))
            // Travel time to pickup, rounded up to whole minutes: 61 s gives 2 and 120 s gives 2.
            // The segment is left out when pickupSecond is null.
            orderEntity.pickupSecond?.let {
                val second = it.toInt()
                val minute = ceil(second / 60.0).toInt()
                spanUtils.append(",")
                    .setFontSize(14, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_8C96A8))
                    .append(minute.toString())
                    .setFontSize(20, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_07AFFF))
                    .append("分钟")
                    .setFontSize(14, true)
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_8C96A8))
            }
            distanceText.text = spanUtils.create()
            startAddressText.text = orderEntity.startAddr
            endAddressText.text = orderEntity.endAddr
            val isDeduct = orderEntity.isDeduct
            // When isDeduct is set, the no-load string and two spaces go in front of the type
            // label.
            val lRemark = if (isDeduct) "${context.getString(R.string.str_no_load)}  " else ""
            if (orderEntity.isOneTimePrice) {
                orderTypeText.text = "${lRemark}一口价连环派订单"
            } else {
                orderTypeText.text = "${lRemark}实时连环派订单"
            }
            (mainLayout.layoutParams as FrameLayout.LayoutParams).apply {
                // The card is offset only when the flag image is shown, matching the root's
                // smaller left margin in onCreate.
                leftMargin = if (orderEntity.isShowFlag) ConvertUtil.dp2px(9F) else 0
                topMargin = if (orderEntity.isShowFlag) ConvertUtil.dp2px(8F) else 0
                // Reassigning the params applies the new margins.
                mainLayout.layoutParams = this@apply
            }
            flagImg.visibility = if (orderEntity.isShowFlag) View.VISIBLE else View.GONE
            flagImg.setImageDrawable(
                if (orderEntity.sendOrderType == 3) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_order_driver_con
                    )
                } else if (orderEntity.mixedDispatchOrder == 1) {
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_order_mixed_scheduling
                    )
                } else {
                    null
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_continuous_assign_order, null)
        // This must come before the layout params are read below: the cast to
        // FrameLayout.LayoutParams relies on the view having been added to the window's content
        // frame.
        setContentView(rootView)
        mainLayout = rootView.findViewById(R.id.ll_main)
        confirmText = rootView.findViewById(R.id.tv_confirm)
        cancelText = rootView.findViewById(R.id.tv_cancel)
        distanceText = rootView.findViewById(R.id.tv_distance_km)
        startAddressText = rootView.findViewById(R.id.tv_starting_point_address)
        endAddressText = rootView.findViewById(R.id.tv_ending_point_address)
        orderTypeText = rootView.findViewById(R.id.tv_order_type)
        flagImg = rootView.findViewById(R.id.flag_img)
        val margin = ConvertUtil.dp2px(20F)
        (rootView.layoutParams as FrameLayout.LayoutParams).apply {
            val mScreenWidth = context.resources.displayMetrics.widthPixels
            // The card spans the screen width less 20dp per side; when the flag is shown the left
            // margin shrinks to 11dp.
            width = mScreenWidth - margin * 2
            leftMargin = if (mOrderAccept?.isShowFlag == true) ConvertUtil.dp2px(11F) else margin
            rightMargin = margin
            rootView.layoutParams = this@apply
            window?.setGravity(Gravity.CENTER)
        }
        // Back presses and outside touches can't close it; only the buttons, the countdown or a
        // cancel event do.
        setCancelable(false)
        bindContent()
        startCountDown()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further ticks and the delayed dismiss once the dialog leaves the window, however
        // it was closed.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any OrderCancelEvent closes the dialog on the main thread; the event's content is not
     * checked and the listener is not called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderCancelled(msg: OrderCancelEvent) {
        dismiss()
    }

}
