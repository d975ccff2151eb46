package com.torsavio.module.basecommon.response.wallet

/** The bill types the bill list can be filtered by, income and outlay apart. */
data class BillConfig(
    var incomeTypes: List<ConfigType>? = null,
    var outlayTypes: List<ConfigType>? = null
) {
    data class ConfigType(
        var typeId: Int = 0,
        var typeName: String? = null
    )
}
