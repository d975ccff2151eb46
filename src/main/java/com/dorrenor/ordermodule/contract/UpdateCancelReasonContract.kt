package com.dorrenor.ordermodule.contract

import com.dmap.api.CancelReason

/**
 * 取消原因: the screen that makes the driver give a reason for a cancelled order.
 */
interface UpdateCancelReasonContract {

    interface View {
        fun onReasonListPrepare(list: List<CancelReason>)

        /** The reason was saved. */
        fun onUpdateFinish()

        fun showLoading()

        fun hideLoading()
    }
}
