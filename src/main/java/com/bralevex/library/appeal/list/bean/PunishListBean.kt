package com.bralevex.library.appeal.list.bean

/** One page of the driver's penalties of one kind. */
class PunishListBean(
    var list: MutableList<PunishDetail>? = null,
    var total: Int = 0
)
