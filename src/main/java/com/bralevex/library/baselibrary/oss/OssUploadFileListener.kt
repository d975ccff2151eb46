package com.bralevex.library.baselibrary.oss

/**
 * The outcome of a whole-file upload to OSS; code is the HTTP status of a refusal, or -1 when OSS
 * could not be reached.
 */
interface OssUploadFileListener {
    fun onError(code: Int)
    fun onSuccess()
}
