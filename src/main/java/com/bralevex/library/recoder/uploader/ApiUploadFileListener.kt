package com.bralevex.library.recoder.uploader

/**
 * The outcome of reporting an uploaded recording to the backend; errorCode is the backend's code,
 * or null when the backend could not be reached.
 */
interface ApiUploadFileListener {
    fun onSuccess()
    fun onError(errorCode: Int?)
}
