package com.dorrenor.demo.personmodule.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrenor.demo.personmodule.R
import com.dorrenor.demo.personmodule.adapter.BillFilterGridAdapter
import com.torsavio.module.basecommon.response.wallet.BillConfig
import kotlinx.android.synthetic.main.popup_bill_filter.view.*

/**
 * The bill filter below the title bar: the income and outlay bill types to tick (on the income or
 * outlay page only that part), reset, and confirm, which hands the ticked types (adapter position
 * to type id) to the listener.
 */
class BillFilterPopupWindow(
    activity: Activity,
    billConfig: BillConfig,
    arrayInCome: SparseArray<Int>?,
    arrayOutlay: SparseArray<Int>?,
    position: Int
) : PopupWindow(activity) {

    interface onConfirmClickListener {
        fun onSelect(arrayInCome: SparseArray<Int>?, arrayOutlay: SparseArray<Int>?)
    }

    private var listener: onConfirmClickListener? = null
    private val activity = activity

    private val incomeAdapter = BillFilterGridAdapter().apply { array = arrayInCome ?: SparseArray() }
    private val outlayAdapter = BillFilterGridAdapter().apply { array = arrayOutlay ?: SparseArray() }

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_bill_filter, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.rv_income_types.layoutManager = GridLayoutManager(activity, 3)
        view.rv_income_types.adapter = incomeAdapter
        incomeAdapter.setList(billConfig.incomeTypes ?: emptyList())
        incomeAdapter.setOnItemClickListener { _, _, index -> incomeAdapter.select(index, incomeAdapter.getItem(index)) }

        view.rv_outlay_types.layoutManager = GridLayoutManager(activity, 3)
        view.rv_outlay_types.adapter = outlayAdapter
        outlayAdapter.setList(billConfig.outlayTypes ?: emptyList())
        outlayAdapter.setOnItemClickListener { _, _, index -> outlayAdapter.select(index, outlayAdapter.getItem(index)) }

        // Page 1 shows income only, page 2 outlay only, page 0 both.
        val incomeVisibility = if (position == 2) View.GONE else View.VISIBLE
        val outlayVisibility = if (position == 1) View.GONE else View.VISIBLE
        view.tv_income_title.visibility = incomeVisibility
        view.rv_income_types.visibility = incomeVisibility
        view.tv_outlay_title.visibility = outlayVisibility
        view.rv_outlay_types.visibility = outlayVisibility

        view.tv_filter_reset.setOnClickListener {
            incomeAdapter.clear()
            outlayAdapter.clear()
        }
        view.tv_filter_confirm.setOnClickListener {
            listener?.onSelect(incomeAdapter.array, outlayAdapter.array)
            dismiss()
        }
        view.v_filter_mask.setOnClickListener { dismiss() }
    }

    fun setOnConfirmClickListener(listener: onConfirmClickListener?) {
        this.listener = listener
    }

    /** Shows it below [anchor] (the title bar), or at the top of the screen. */
    fun showAsPager(anchor: View?) {
        if (anchor != null) {
            showAsDropDown(anchor)
        } else {
            showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
    }
}
