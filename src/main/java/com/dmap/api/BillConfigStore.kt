package com.dmap.api

import com.torsavio.module.basecommon.response.wallet.BillConfig

/** The bill types to filter by, kept once loaded for the rest of the app's run. */
class BillConfigStore private constructor() {

    @Volatile
    private var billConfig: BillConfig? = null

    fun getBillConfig(): BillConfig? = billConfig

    fun saveBillConfig(config: BillConfig?) {
        billConfig = config
    }

    companion object {
        private val instance = BillConfigStore()

        @JvmStatic
        fun getInstance() = instance
    }
}
