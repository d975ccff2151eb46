/*
 * One upload of a recording: the file, its order, the retry strategy it is tried under, what
 * becomes of the file after the upload, and who hears the outcome.
 */
package com.bralevex.library.recoder.entity

import com.bralevex.library.recoder.uploader.UploadCallback
import java.io.File

class UploadConfig {
    var localFile: File? = null
    var orderId: String? = null
    var retryStrategy: RetryStrategy? = null
    var uploadMask: UploadMask = UploadMask.UPLOAD_ONLY
    var callback: UploadCallback? = null
}
