/*
 * Holds one wallet bill summary: money totals, a count and the Bill entries, all nullable.
 */
package com.torsavio.module.basecommon.response.wallet

data class BillDate (
    var count:Int?=null,
    var incomeMoney:String?=null,
    var list:List<Bill>?=null,
    var moneyTotal:String?=null,
    var unpayMoney:String?=null,
)
