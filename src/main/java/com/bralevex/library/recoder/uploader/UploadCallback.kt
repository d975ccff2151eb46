package com.bralevex.library.recoder.uploader

/**
 * The outcome of one recording upload: the stored object's key, or a failure code and message.
 */
interface UploadCallback {
    fun onFailure(errorCode: Int, msg: String)
    fun onSuccess(url: String)
}
