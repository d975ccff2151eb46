/*
 * Reports a stored recording to the backend: the order and the object key it was stored under.
 */
package com.bralevex.library.recoder.uploader

import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.http.RequestUtil
import com.torsavio.module.basecommon.LxApi
import org.koin.java.KoinJavaComponent

object UploadUtil {

    fun uploadApi(url: String, orderId: String, listener: ApiUploadFileListener? = null) {
        val api = KoinJavaComponent.get<LxApi>(LxApi::class.java)
        val body = RequestUtil.create(mapOf("orderNo" to orderId, "url" to url))
        LxHttpUtil.exec(api.uploadRecord(body), null, onResponse = {
            listener?.onSuccess()
        }, onHttpError = {
            listener?.onError(null)
        }, onApiError = {
            listener?.onError(it.code)
        })
    }
}
