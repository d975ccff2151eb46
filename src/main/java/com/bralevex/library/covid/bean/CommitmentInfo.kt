package com.bralevex.library.covid.bean

/**
 * 防疫承诺书: the driver and car it is made for, its text and to whom it is made; signDate is set
 * once the driver has agreed.
 */
data class CommitmentInfo(
    var name: String? = null,
    var idcard: String? = null,
    var carBrand: String? = null,
    var carNo: String? = null,
    var acceptor: String? = null,
    var content: String? = null,
    var signed: Boolean = false,
    var signDate: String? = null
)
