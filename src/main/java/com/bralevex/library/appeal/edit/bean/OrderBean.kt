package com.bralevex.library.appeal.edit.bean

/**
 * The penalty's orders, and the memo: the numbers of the orders chosen as the appeal's trips.
 */
class OrderBean(var list: List<OrderDetail>? = null) {

    @Transient
    private var memo = ArrayList<String>()

    /** The rows, each withdrawn unless [chosen] names it; the chosen ones of them become the memo. */
    fun getOrderList(chosen: List<String>): MutableList<OrderDetail> {
        val rows = list.orEmpty().toMutableList()
        memo = ArrayList(chosen.filter { no -> rows.any { it.orderNo == no } })
        rows.forEach { it.withdrawn = it.orderNo !in memo }
        return rows
    }

    fun getMemoList(): ArrayList<String> = ArrayList(memo)

    fun addMemoRecord(orderNo: String) {
        if (orderNo !in memo) memo.add(orderNo)
    }

    fun removeMemoRecord(orderNo: String) {
        memo.remove(orderNo)
    }
}
