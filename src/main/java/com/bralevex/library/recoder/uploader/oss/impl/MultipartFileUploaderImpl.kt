/*
 * Uploads a whole recording file to OSS with one multipart call, under the object key derived from
 * the file and the order id. The outcome arrives through an OssUploadFileListener, whose error
 * code or success is passed on to the UploadCallback; strategy and mask play no part here.
 */
package com.bralevex.library.recoder.uploader.oss.impl

import android.text.TextUtils
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.baselibrary.oss.OssUploadFileListener
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.oss.UploadOssTask
import com.bralevex.library.util.file.FileHelper
import java.io.File

class MultipartFileUploaderImpl(config: UploadConfig) : UploadOssTask(config) {

    override fun doUpload(
        file: File?,
        orderId: String,
        strategy: RetryStrategy?,
        mask: UploadMask,
        callback: UploadCallback?
    ) {
        // Fails with code 1 before any OSS work when FileHelper.checkFile rejects the file.
        if (!FileHelper.checkFile(file)) {
            LogUtil.e("ApiUploaderImpl", "localFile dose not exists:")
            callback?.onFailure(1, "localFile dose not exists")
            return
        }
        file?.let {
            // If orderId is empty, a log line is written and the failure is reported with code 1.
            if (it.exists() && !TextUtils.isEmpty(orderId)) {
                try {
                    val objkey = RecordUtil.getOssObj(it, orderId)
                    val ossService = OssServiceManager.getInstance().createOssService()
                    if (ossService == null) {
                        LogUtil.e("MultipartFileUploaderImpl", "$orderId oss service is null")
                        callback?.onFailure(1, "oss service is null")
                        return@let
                    }
                    // The outcome is reported only through this listener; doUpload itself returns
                    // nothing about it.
                    ossService.multipartUploadFile(objkey,it.absolutePath,object :OssUploadFileListener{
                        override fun onError(code: Int) {
                            LogUtil.e("MultipartFileUploaderImpl", "$orderId upload error:",code)
                            // The listener's error code is passed on unchanged as the failure
                            // code.
                            callback?.onFailure(code, "multipartUploadFile error")
                        }
                        override fun onSuccess() {
                            callback?.onSuccess(objkey)
                            LogUtil.i("MultipartFileUploaderImpl", "$orderId upload success")
                        }
                    })
                } catch (e: Exception) {
                    LogUtil.e("MultipartFileUploaderImpl", "$orderId upload error:", e)
                    // Exceptions from creating the service or starting the upload are reported
                    // with code 1.
                    callback?.onFailure(1, e.toString())
                }
            } else {
                LogUtil.i("MultipartFileUploaderImpl", "file not existed")
                callback?.onFailure(1, "file not existed or orderId is empty")
            }
        }
    }
}
