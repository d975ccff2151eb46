/*
 * Shows one punishment record reached through the "/appeal/order/detail" route. In onCreate,
 * skipId is injected from the intent before the base activity is set up. Each onResume splits
 * skipId into an id and a type, and uses the type to pick either the order-punishment query or the
 * account-punishment query. A successful query passes its result to setPunishDetail, which fills
 * the views and wires navigation to order detail, appeal edit or appeal detail. Both failure
 * callbacks of each query show the returned message as a toast.
 */
package com.bralevex.library.appeal.list.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter as ARouterHelper
import com.bralevex.library.ColorUtil
import com.bralevex.library.ToastUtil
import com.bralevex.library.showDate
import com.bralevex.library.showTime
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.databinding.ActivityAppealOrderDetailLayoutBinding
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.rpc.mAppealRpcContract
import com.bralevex.library.baselibrary.base.BaseBarActivity

@Route(path = "/appeal/order/detail")
class AppealOrderDetailActivity: BaseBarActivity<ActivityAppealOrderDetailLayoutBinding>() {


    /**
     * Stays empty until injection in onCreate, and onResume parses it after that.
     */
    @JvmField
    @Autowired(name = "PARAMS_ID")
    var skipId: String = ""

    /**
     * The type string is passed through from onResume, so the appeal screens receive the same
     * account or order distinction the query used.
     */
    private fun setPunishDetail(data: PunishDetail?, type: String){
        // The state label is shown only when a record exists and it can no longer be appealed.
        mBinding.punishState.visibility = if (data != null && !data.canAppeal()) View.VISIBLE else View.GONE
        if (data == null) return
        mBinding.punishState.setTextColor(ColorUtil.getColor(this, data.punishStateShowColor))
        mBinding.punishState.text = data.punishStateShow ?: ""
        mBinding.punishTitle.text = data.punishTypeShow.toString()
        mBinding.punishTime.text = "${data.punishDate?.showDate()} ${data.punishDate?.showTime()}"
        mBinding.punishCause.text = data.punishReason.toString()
        mBinding.punishResult.text = data.punishDetail.toString()


        // Hidden by default, and shown again only when the record has at least one order number.
        mBinding.llPunishCode.visibility = View.GONE
        data.orderNoList?.let { list ->
            mBinding.punishCode.removeAllViews()
            // This return leaves only the let block, so an empty list still reaches the button
            // setup below.
            if (list.isEmpty()) return@let
            mBinding.llPunishCode.visibility = View.VISIBLE
            // Each order number becomes its own clickable row that opens "/order/detail" with that
            // number.
            list.forEach { orderNo ->
                val tv = TextView(this)
                tv.text = orderNo
                tv.setTextColor(resources.getColor(R.color.color_0F7))
                // setPadding takes pixels, so this top gap is 5px whatever the screen density.
                tv.setPadding(0, 5, 0, 0)
                tv.textSize = 16f
                mBinding.punishCode.addView(tv)
                tv.setOnClickListener {
                    ARouterHelper.getInstance().build("/order/detail")
                        .withString("ORDER_NO_EXTRA", orderNo)
                        .navigation()
                }
            }
        }


        // A punishState of -1 shows the plain detail text in place of the button. Any other state
        // shows the button, labelled for a new appeal or for viewing the existing one depending on
        // canAppeal.
        if (data.punishState != -1){
            mBinding.punishDetailBtn.visibility = View.VISIBLE
            mBinding.punishDetail.visibility = View.GONE
            mBinding.punishDetailBtn.text = if (data.canAppeal()) "申诉" else "申诉详情"
        } else {
            mBinding.punishDetailBtn.visibility = View.GONE
            mBinding.punishDetail.visibility = View.VISIBLE
        }

        // Example: skipId "42:1" gives type "1" and code 1, while "42:0" or any other type gives
        // code 0.
        val code = if (type == "1") 1 else 0
        mBinding.punishCodeTitle.isEnabled = data.punishState != -1
        // An appealable record opens the appeal editor with the punishment id. Otherwise the
        // appeal detail screen opens with appealId, or 1L when it is null, together with the
        // punishment id and the whole record under POSITION_DATA.
        mBinding.punishDetailBtn.setOnClickListener {
            data.let {
                if (it.canAppeal()) ARouterHelper.getInstance().build("/appeal/edit")
                    .withLong("PARAMS_ID", it.id)
                    .withInt("TYPE", code)
                    .withBoolean("REFRESH", false)
                    .navigation()
                else ARouterHelper.getInstance().build("/appeal/detail")
                    .withLong("PARAMS_ID", it.appealId ?: 1L)
                    .withLong("PUNISH_ID", it.id)
                    .withInt("TYPE", code)
                    .withParcelable(NewAppealOrderListActivity.POSITION_DATA, data)
                    .withBoolean("REFRESH", false)
                    .navigation()
            }
        }


    }

    override fun isBarDarkMode() = true

    override fun getBarTitle(): String = "处置详情"

    override fun getLayoutId(): Int = R.layout.activity_appeal_order_detail_layout

    override fun initView() {

    }

    override fun registerListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getNavigationIcon(): Int = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit) = { finish() }

    /**
     * Injection runs before super.onCreate, so skipId is already set when the base activity runs
     * its setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ARouterHelper.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The record is fetched again on every resume, so returning from the appeal screens shows its
     * current state.
     */
    override fun onResume() {
        super.onResume()
        // skipId has the form "<id>:<type>"
        val id = skipId.subSequence(0, skipId.indexOf(":")).toString()
        // Example: "42:1" splits into id "42" and type "1". Without a colon, indexOf returns -1
        // and subSequence(0, -1) throws. A non-numeric id makes toLong throw.
        val type = skipId.subSequence(skipId.indexOf(":") + 1, skipId.length).toString()
        // When mAppealRpcContract is null, neither query runs and the views keep their layout
        // defaults.
        if (type == "1") mAppealRpcContract?.queryOrderPunishDetail(id.toLong(), {
            setPunishDetail(it, type)
        }, {
            ToastUtil.show(it.msg)
        }, {
            ToastUtil.show(it.msg)
        }) else mAppealRpcContract?.queryPunishDetail(id.toLong(), {
            setPunishDetail(it, type)
        }, {
            ToastUtil.show(it.msg)
        }, {
            ToastUtil.show(it.msg)
        })

    }

}
