/*
 * Shows the details of one wallet bill. onCreate injects the route extras first, and initData then
 * asks a WalletDetailPresenter to load the bill for billId. showData receives the loaded Bill and
 * fills the labelled rows from it. It also recomputes isIncome from the sign of the amount and
 * reruns initView, so the income or expense titles follow the bill itself rather than the
 * "is_income" extra.
 */
package com.dorrenor.demo.personmodule

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.bralevex.library.util.base.ConvertHelper
import com.dmap.api.WalletDetailPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.wallet.Bill
import com.dorrenor.widget.viewgroup.tab.BillTabLayout

import java.math.BigDecimal
import java.text.SimpleDateFormat
import androidx.databinding.ViewDataBinding

/**
 * 功能做成页面共用，在这个页面如果想展示差异化样式，参考isIncome字段进行判断
 */
@Route(path = "/person/walletdetail")
class WalletDetailActivity: BaseKoinActivity<ViewDataBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet_detail
    }

    /**
     * 是否是收入
     */
    @JvmField
    @Autowired(name = "is_income")
    var isIncome: Boolean = true

    /**
     * 单的ID
     */
    @JvmField
    @Autowired(name = "ID")
    var billId: String? = null

    /**
     * 未支付的单：billId 是订单号
     */
    @JvmField
    @Autowired(name = "isUnPay")
    var isUnPay: Boolean = false

    /**
     * A null billId is passed through unchanged; this class does not check it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        WalletDetailPresenter(getApiService()).loadBillDetail(billId, this)
    }

    override fun initView() {
        val billTypeLayout =findViewById<BillTabLayout>(R.id.ll_bill_type)
        billTypeLayout?.run{
            setTitle(if (isIncome) "收入类型" else "支出类型")
        }

        val accountLayout =findViewById<BillTabLayout>(R.id.ll_bill_account)
        accountLayout?.run{
            setTitle(if (isIncome) "收入账户" else "支出账户")
        }
        // getBarTitle already gives the same text, so setting it here lets a later initView call
        // from showData switch the toolbar title as well.
        toolbar?.run { setTitle(if (isIncome) "收入明细" else "支出明细") }
    }

    override fun registerListener() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that isIncome, billId and isUnPay already
        // hold the route values when the base class starts its setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * isIncome is read each time this is called, so the result depends on whether showData has
     * already run.
     */
    override fun getBarTitle(): String? = if (isIncome) "收入明细" else "支出明细"

    override fun getNavigationIcon() = R.drawable.ic_white_back

    override fun getNavigationListener() = {finish()}


    /**
     * A null bill returns at once and leaves every row with its layout defaults.
     */
    fun showData(bill: Bill?) {
        if (bill == null) return
        // The amount's sign decides the style: zero counts as income, and a negative amount such
        // as -12.50 compares below zero and makes isIncome false.
        isIncome = BigDecimal(bill.funds).compareTo(BigDecimal.ZERO) >= 0

        // Reruns the title setup so the type, account and toolbar titles match the isIncome value
        // just derived.
        initView()
        findViewById<TextView>(R.id.tv_bill_amount)?.run {
            text = ConvertHelper.formatAmount(bill.funds, true)
        }
       findViewById<BillTabLayout>(R.id.ll_bill_type)?.run{
           setSubTitle(bill.typeName)
       }

        findViewById<BillTabLayout>(R.id.ll_bill_account)?.run{
            setSubTitle("司机钱包-${bill.frozenStatusShow}")
        }

        // createdAt is treated as epoch milliseconds and shown as, for example, "2020-01-31
        // 08:05". When it is null the create-time row keeps its default text.
        bill.createdAt?.toLong()?.let { createdTime ->
            findViewById<BillTabLayout>(R.id.ll_create_time)?.run {
                setSubTitle(TimeUtils.millis2String(createdTime,  SimpleDateFormat("yyyy-MM-dd HH:mm")))
            }
        }

        val sourceNo = bill.sourceNo
        // Without a source number the related-order row is hidden instead of showing an empty
        // subtitle.
        if (sourceNo != null) {
            findViewById<BillTabLayout>(R.id.ll_related_order_number)?.run{
                setSubTitle(sourceNo)
            }
        } else {
            findViewById<LinearLayout>(R.id.ll_related_order_number)?.run { visibility = View.GONE }
        }

        findViewById<BillTabLayout>(R.id.ll_transaction_serial_number)?.run{
            setSubTitle(bill.transactionsNo)
        }

        // A null or empty remark hides the description row. Otherwise the row gets the remark and
        // is made visible, so a later bill that has a remark shows the row again.
        if (TextUtils.isEmpty(bill.remark)) {
            findViewById<BillTabLayout>(R.id.ll_transaction_desc)?.run{
                visibility = View.GONE
            }
        } else {
            findViewById<BillTabLayout>(R.id.ll_transaction_desc)?.run{
                setSubTitle(bill.remark)
            }
            findViewById<BillTabLayout>(R.id.ll_transaction_desc)?.run{
                visibility = View.VISIBLE
            }
        }
    }
}
