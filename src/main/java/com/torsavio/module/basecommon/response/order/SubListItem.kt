/*
 * The rows of a fare breakdown (FareDetail): a section title, an item with its amount, and the
 * note under the breakdown.
 */
package com.torsavio.module.basecommon.response.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.BigDecimal

/** One fare item: its name, amount in yuan and how it was reached (e.g. "12.3公里"). */
data class SubListItem(
    val title: String? = "",
    val amount: BigDecimal? = BigDecimal.ZERO,
    val desc: String? = ""
) : MultiItemEntity {
    override val itemType: Int get() = FareDetail.TYPE_SUB_LIST
}

data class TitleItem(val title: String? = "") : MultiItemEntity {
    override val itemType: Int get() = FareDetail.TYPE_TITLE
}

data class Tail(val content: String? = "")
