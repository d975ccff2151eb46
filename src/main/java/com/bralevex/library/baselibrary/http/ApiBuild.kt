/*
 * Runs one Retrofit call in a coroutine and reports the outcome through callbacks on the main
 * context. Register the callbacks and set the Call before calling safeExecute, because the
 * launched coroutine reads the fields when it runs. A result counts as success only when the code
 * is 200 and msg equals "success", ignoring case. Every other result, and every exception, goes to
 * the failure callback. The finish callback runs after either path.
 */
package com.bralevex.library.baselibrary.http

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bralevex.library.http.api.FailResult
import com.bralevex.library.http.extens.launchDefault
import com.bralevex.library.http.extens.withMainContext
import kotlinx.coroutines.GlobalScope
import retrofit2.Call
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

class ApiBuild<T>(
    private val model: ViewModel? = null
) {
    internal var mSuccessCall: ((T?) -> Unit)? = null
    private var mCacheCall: ((Int?) -> Unit)? = null
    /**
     * A Retrofit Call can be executed only once, so running again needs a new or cloned Call.
     */
    private var method: Call<HttpResult<T>>? = null
    internal var mFailedCall: ((FailResult<T>) -> Unit)? = null
    internal var mFinishCall: (() -> Unit)? = null

    fun getModel() = this.model
    fun getMethod() = this.method
    fun setMethod(method: Call<HttpResult<T>>?) {
        this.method = method
    }

    fun safeExecute() {
        // With no Call nothing is launched, so no callback fires, not even finish.
        method ?: return
        // With a ViewModel the work is cancelled when the model is cleared; without one,
        // GlobalScope keeps it running regardless of any screen.
        val scope = model?.viewModelScope ?: GlobalScope
        scope.launchDefault {
            try {
                // execute blocks and throws on network failure, so it runs here, outside the main
                // context entered below.
                val res = getMethod()?.execute()
                withMainContext {
                    val msg = res?.body()?.msg

                    // body 中没有 code 时使用 HTTP 状态码
                    val code = res?.body()?.code
                        ?: res?.raw()?.code()

                    // With HTTP 200, a body code of null and msg "Success", the code falls back to
                    // 200 and the call succeeds. A 404 with no body gives code 404 and msg null,
                    // so it fails.
                    if (code == 200 && msg?.equals("success", true) == true) {
                        mSuccessCall?.invoke(res?.body()?.data)
                    } else {
                        mFailedCall?.invoke(
                            FailResult(
                                code = code,
                                msg = msg,
                                data = res?.body()?.data
                            )
                        )
                    }
                    // Finish runs after success and failure alike, so loading state can be cleared
                    // in one place.
                    mFinishCall?.invoke()
                }
            } catch (e: SocketTimeoutException) {
                // 特别处理超时异常
                withMainContext {
                    // SocketTimeoutException and ConnectException extend IOException, so these
                    // catches must stay above the IOException catch or they are never reached.
                    mFailedCall?.invoke(
                        FailResult(
                            code = null,
                            msg = "请求超时",
                            data = null
                        )
                    )
                    mFinishCall?.invoke()
                }
            } catch (e: ConnectException) {
                // 处理连接失败
                withMainContext {
                    mFailedCall?.invoke(
                        FailResult(
                            code = null,
                            msg = "连接服务器失败: ${e.message}",
                            data = null
                        )
                    )
                    mFinishCall?.invoke()
                }
            } catch (e: IOException) {
                // 处理其他网络IO异常
                withMainContext {
                    mFailedCall?.invoke(
                        FailResult(
                            code = null,
                            msg = "网络错误: ${e.message}",
                            data = null
                        )
                    )
                    mFinishCall?.invoke()
                }
            } catch (e: Exception) {
                // 处理其他所有异常
                withMainContext {
                    // This also catches exceptions thrown by the callbacks above, so a throwing
                    // success handler ends in onFailed and then finish.
                    mFailedCall?.invoke(
                        FailResult(
                            code = null,
                            msg = "请求异常: ${e.message}",
                            data = null
                        )
                    )
                    mFinishCall?.invoke()
                }
            }
        }
    }

    fun onDataLoadStatus(cacheCall: (Int?) -> Unit) {
        mCacheCall = cacheCall
    }

    fun onFailed(failedCall: (FailResult<T>) -> Unit) {
        mFailedCall = failedCall
    }

    fun onFinish(finishCall: () -> Unit) {
        mFinishCall = finishCall
    }

    /**
     * Each setter replaces the field, so registering twice keeps only the last handler.
     */
    fun onSuccess(successCall: (T?) -> Unit) {
        mSuccessCall = successCall
    }
}
