/*
 * Uploads one recording file to the configured COS bucket through TencentCloudUploader and passes
 * the result to the caller's callback. A null file returns at once. A missing file or an empty
 * order id is only logged, and the callback is never called in those cases.
 */
package com.bralevex.library.recoder.uploader.cos.impl

import android.text.TextUtils
import com.tencent.cos.xml.model.CosXmlResult
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.cos.TencentCloudUploader
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.cos.UploadCosTask
import java.io.File

class AppendUploaderImpl(config : UploadConfig) : UploadCosTask(config) {
    override fun doUpload(
        file: File?,
        orderId: String,
        strategy : RetryStrategy?,
        mask : UploadMask,
        callback : UploadCallback?
    ) {
        if (file == null) {
            return
        }
        if (!file.exists() || TextUtils.isEmpty(orderId)) {
            LogUtil.i("AppendUploaderImpl", "file not existed")
        } else {
            // The object key is worked out from the file and orderId before the upload, and this
            // same key is what onSuccess later reports.
            val ossObj = RecordUtil.getOssObj(file, orderId)
            val context = BaseApplication.appContext
            TencentCloudUploader.uploadFile(
                context,
                EnvConfigManager.getOssBucketName(), ossObj, file
                    .absolutePath, object : TencentCloudUploader.UploadListener {
                    override fun onSuccess(cosXmlResult: CosXmlResult) {
                        if (callback != null) {
                            callback.onSuccess(ossObj)
                        }
                    }

                    override fun onError(e: java.lang.Exception) {
                        if (callback != null) {
                            // The failure code is always -1, and a null exception message becomes
                            // an empty string.
                            callback.onFailure(-1, e.message ?: "")
                        }
                    }
                })
        }
    }
}
