/*
 * The order in service (ORDER_NO_EXTRA), step by step: on the way to the pickup (navigate, arrive),
 * waiting at the pickup (the wait fee grows after the free minutes; start the trip), in trip
 * (navigate, end) and, once ended, waiting for the passenger to pay, which the server reports
 * (the screen asks again every few seconds). Before the trip starts the driver can cancel, and then
 * has to give a reason. Navigation goes to the app the driver chose in the settings; when it can't
 * be opened, or the driver chose the built-in one, the route is planned here (RouteCalculation).
 */
package com.dorrenor.ordermodule

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.util.storage.SPUtil
import com.dmap.api.AppState
import com.dmap.api.MainNavigator
import com.dmap.api.NavigationLauncher
import com.dmap.api.RouterHelper
import com.dmap.api.callPhone
import com.dorrenor.ordermodule.lifecycle.LocationComponent
import com.dorrenor.ordermodule.lifecycle.PermissionComponent
import com.dorrenor.ordermodule.presenter.operate.AmapRouteFailure
import com.dorrenor.ordermodule.presenter.operate.BaiduRouteFailure
import com.dorrenor.ordermodule.presenter.operate.OrderMapControl
import com.dorrenor.ordermodule.presenter.operate.RouteCalculation
import com.dorrenor.ordermodule.presenter.operate.RouteHelper
import com.dorrenor.ordermodule.presenter.operate.RoutePoint
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.config.NavSettingConfig
import com.torsavio.module.basecommon.config.NavType
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import com.torsavio.module.basecommon.lifecycle.LifeCycleComponentContainer
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.torsavio.module.basecommon.response.order.OrderEntity
import java.math.BigDecimal
import java.math.RoundingMode

@Route(path = "/order/operation")
class OrderOperationActivity : BaseKoinActivity<ViewDataBinding>() {

    private val orderNo: String by lazy { intent.getStringExtra(ORDER_NO_EXTRA) ?: "" }
    private var order: OrderDetail? = null
    private val handler = Handler(Looper.getMainLooper())
    private val mapControl = OrderMapControl()
    private val routeCalculation by lazy { RouteCalculation(mapControl) }

    /** Redraws the wait fee every few seconds while waiting, and asks whether the passenger paid. */
    private val ticker = object : Runnable {
        override fun run() {
            when (order?.orderStatus) {
                ARRIVED -> showWaitFee()
                ENDED -> loadOrder()
            }
            handler.postDelayed(this, TICK_MILLIS)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_order_operation

    override fun getBarTitle(): String = getString(R.string.str_order_operation)

    override fun isBarDarkMode(): Boolean = true

    /** The screen stays until the order is done; back goes home with the order still in service. */
    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun initView() {
        lifecycle.addObserver(LifeCycleComponentContainer<DefaultLifeCycleComponent>().apply {
            addComponent(LocationComponent.TAG, LocationComponent(this@OrderOperationActivity))
            addComponent(PermissionComponent::class.java.simpleName, PermissionComponent(this@OrderOperationActivity))
        })
        mapControl.routeHelper = RouteHelper { meters, minutes ->
            text(R.id.routeTextView, getString(R.string.str_order_route, BigDecimal(meters).movePointLeft(3)
                .setScale(1, RoundingMode.HALF_UP).toPlainString(), minutes))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (orderNo.isEmpty()) {
            finish()
            return
        }
        loadOrder()
    }

    override fun registerListener() {
        findViewById<View>(R.id.actionButton).setOnClickListener { onAction() }
        findViewById<View>(R.id.navigateButton).setOnClickListener { navigate() }
        findViewById<View>(R.id.chatButton).setOnClickListener {
            RouterHelper.navigation("/order/conversation", this, bundleOf("orderNo" to orderNo))
        }
        findViewById<View>(R.id.cancelButton).setOnClickListener { confirmCancel() }
        findViewById<View>(R.id.passengerTextView).setOnClickListener { callPhone(order?.passengerPhone) }
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(ticker, TICK_MILLIS)
    }

    override fun onPause() {
        handler.removeCallbacks(ticker)
        super.onPause()
    }

    private fun loadOrder() {
        LxHttpUtil.exec(getApiService().getOrderDetail(orderNo), this, onResponse = { detail ->
            detail?.let { show(it) }
        }, onHttpError = { ToastUtil.show(it.msg) }, onApiError = { ToastUtil.show(it.msg) })
    }

    private fun show(detail: OrderDetail) {
        val previous = order?.orderStatus
        order = detail
        val status = detail.orderStatus ?: return
        syncAppState(detail)
        text(R.id.statusTextView, detail.orderStatusShow)
        text(R.id.startAddrTextView, detail.startAddr)
        text(R.id.endAddrTextView, detail.endAddr)
        text(R.id.passengerTextView, getString(R.string.str_order_passenger,
            detail.passengerNickName?.takeIf { it.isNotEmpty() } ?: detail.passengerPhone?.takeLast(4) ?: ""))
        text(R.id.remarkTextView, detail.remark?.takeIf { it.isNotEmpty() }?.let { getString(R.string.str_order_remark, it) })
        visible(R.id.remarkTextView, !detail.remark.isNullOrEmpty())
        visible(R.id.waitFeeTextView, status == ARRIVED)
        visible(R.id.navigateButton, status == TO_PICKUP || status == IN_TRIP)
        visible(R.id.cancelButton, status == TO_PICKUP || status == ARRIVED)
        visible(R.id.chatButton, status in TO_PICKUP..ENDED)
        visible(R.id.routeTextView, status == TO_PICKUP || status == IN_TRIP)
        visible(R.id.billTextView, status >= ENDED && detail.billDetail != null)
        val action = findViewById<Button>(R.id.actionButton)
        action.visibility = if (status == ENDED) View.GONE else View.VISIBLE
        when (status) {
            TO_PICKUP -> action.setText(R.string.str_order_arrive)
            ARRIVED -> {
                action.setText(R.string.str_order_start)
                showWaitFee()
            }
            IN_TRIP -> action.setText(R.string.str_order_end)
            ENDED -> text(R.id.billTextView, getString(R.string.str_order_waiting_pay, total(detail)))
            FINISHED -> {
                text(R.id.billTextView, getString(R.string.str_order_finished))
                action.setText(R.string.str_order_back_home)
            }
            CANCELLED -> {
                UpdateCancelReasonActivity.start(this, orderNo)
                finish()
                return
            }
        }
        planRoute(detail)
        if (previous == ARRIVED && status == IN_TRIP && navSetting().isAutoOpenNavigation) navigate()
    }

    /** To the pickup from where the driver is, or from the pickup to the destination. */
    private fun planRoute(detail: OrderDetail) {
        val pickup = point(detail.startLat, detail.startLon, detail.startAddr)
        val destination = point(detail.endLat, detail.endLon, detail.endAddr)
        when (detail.orderStatus) {
            TO_PICKUP -> {
                mapControl.startPoint = AppState.instance.location?.let { RoutePoint(it.latitude, it.longitude) }
                mapControl.endPoint = pickup
            }
            IN_TRIP -> {
                mapControl.startPoint = pickup
                mapControl.endPoint = destination
            }
            else -> return
        }
        routeCalculation()
    }

    private fun navigate() {
        val target = mapControl.endPoint ?: return
        val opened = when (navSetting().navType) {
            NavType.GAODE -> NavigationLauncher.openAmap(this, target.lat, target.lon, target.name, AmapRouteFailure)
            NavType.BAIDU -> NavigationLauncher.openBaidu(this, target.lat, target.lon, target.name, BaiduRouteFailure)
            NavType.INSIDE -> false
        }
        if (!opened) routeCalculation()
    }

    private fun navSetting(): NavSettingConfig =
        SPUtil.getObject(NAV_SETTING_KEY, NavSettingConfig::class.java) ?: NavSettingConfig()

    private fun onAction() {
        when (order?.orderStatus) {
            TO_PICKUP -> operate("arrive")
            ARRIVED -> operate("start")
            IN_TRIP -> operate("end")
            FINISHED -> {
                MainNavigator.open()
                finish()
            }
        }
    }

    private fun operate(action: String) {
        LxHttpUtil.exec(getApiService().operateOrder(orderNo, action), this, true, onResponse = { detail ->
            detail?.let { show(it) }
        }, onHttpError = { ToastUtil.show(it.msg) }, onApiError = {
            ToastUtil.show(it.msg)
            loadOrder()
        })
    }

    private fun confirmCancel() {
        AlertDialog.Builder(this)
            .setMessage(R.string.str_order_cancel_confirm)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.btn_confirm) { _, _ ->
                LxHttpUtil.exec(getApiService().cancelOrder(orderNo), this, true, onResponse = {
                    loadOrder()
                }, onHttpError = { ToastUtil.show(it.msg) }, onApiError = {
                    ToastUtil.show(it.msg)
                    loadOrder()
                })
            }
            .show()
    }

    private fun showWaitFee() {
        val detail = order ?: return
        val waited = (System.currentTimeMillis() - (detail.arriveTime ?: return)) / 1000
        val fee = detail.waitFeeRule?.feeFor(waited) ?: BigDecimal.ZERO.setScale(2)
        text(R.id.waitFeeTextView, getString(R.string.str_order_wait_fee, ((waited + 59) / 60).toInt(), fee.toPlainString()))
    }

    /** The home screen and the services know the order while it is in service, and not after. */
    private fun syncAppState(detail: OrderDetail) {
        val status = detail.orderStatus ?: return
        if (status in TO_PICKUP..ENDED) {
            AppState.instance.setOnService(OrderEntity(orderNo = detail.orderNo, orderStatus = status,
                startAddr = detail.startAddr, endAddr = detail.endAddr))
        } else if (AppState.instance.currentOrder?.orderNo == detail.orderNo) {
            AppState.instance.handleOrderCancelled()
        }
    }

    private fun total(detail: OrderDetail): String =
        detail.billDetail?.totalAmount?.toPlainString() ?: "0.00"

    private fun point(lat: Double?, lon: Double?, name: String?): RoutePoint? =
        if (lat != null && lon != null) RoutePoint(lat, lon, name) else null

    private fun text(viewId: Int, value: CharSequence?) {
        findViewById<TextView>(viewId).text = value ?: ""
    }

    private fun visible(viewId: Int, visible: Boolean) {
        findViewById<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        const val ORDER_NO_EXTRA = "ORDER_NO_EXTRA"
        private const val NAV_SETTING_KEY = "nav_setting_config"
        private const val TICK_MILLIS = 3000L
        private const val TO_PICKUP = 1
        private const val ARRIVED = 2
        private const val IN_TRIP = 3
        private const val ENDED = 4
        private const val FINISHED = 5
        private const val CANCELLED = 6
    }
}
