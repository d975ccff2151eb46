package com.bralevex.library.appeal.edit.bean

/** One of the penalty's orders; withdrawn means it is not among the appeal's trips. */
class OrderDetail(
    var orderNo: String? = null,
    var amount: String? = null,
    var finishTime: Long? = null,
    var withdrawn: Boolean = true
)
