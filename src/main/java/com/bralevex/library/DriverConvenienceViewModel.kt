/*
 * The driver's convenience settings (home address and the daily time periods for orders on the
 * way) from the backend, and saving them; a failure shows the backend's message.
 */
package com.bralevex.library

import com.torsavio.module.basecommon.response.driver.DriverConvenienceBean

class DriverConvenienceViewModel : ApiViewModel() {

    fun getConvenienceInfo(onLoaded: (DriverConvenienceBean) -> Unit) =
        request(api.getConvenienceInfo(), { onLoaded(it ?: DriverConvenienceBean()) }) { ToastUtil.show(it) }

    fun saveConvenienceInfo(bean: DriverConvenienceBean, onSaved: () -> Unit) =
        request(api.saveConvenienceInfo(bean), { onSaved() }) { ToastUtil.show(it) }
}
