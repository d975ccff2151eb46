/*
 * Uploads a recording file to the COS bucket with the COS TransferManager and blocks the calling
 * thread until the transfer succeeds, fails or reaches the ten-minute limit. doUpload first works
 * out the bucket and object key. It then takes a lock per key from the shared lockMap, so two
 * tasks aiming at the same object never upload at once in this process. Inside the lock it checks
 * the run flag and the file again, runs the blocking upload, and turns the boolean result into the
 * callback's success, which carries the key, or its failure with code -1.
 */
package com.bralevex.library.recoder.uploader.cos.impl

import android.text.TextUtils
import android.util.Log
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.cos.CosServiceFactory
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.cos.UploadCosTask
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AppendUploaderImplV1(config: UploadConfig) : UploadCosTask(config) {

    companion object {
        private const val TAG = "AppendUploaderImplV1"
        private const val UPLOAD_TIMEOUT_MINUTES = 10L

        /**
         * Holds one lock object per object key, shared by all instances; nothing removes entries,
         * so the map grows by one for each distinct key.
         */
        private val lockMap = ConcurrentHashMap<String, Any>()
        /**
         * Kotlin's ConcurrentMap getOrPut uses putIfAbsent, so concurrent callers for the same key
         * all receive the same lock object.
         */
        private fun getLock(objName: String): Any =
            lockMap.getOrPut(objName) { Any() }
    }

/**
 * Returns true only if the listener's onSuccess ran before the latch wait ended; a failure or a
 * timeout yields false.
 */
private fun uploadWithTransferManager(bucket: String, objName: String, file: File): Boolean {
    val cosXmlService = CosServiceFactory.getCosXmlServiceByGetService(BaseApplication.appContext)
    
    val config = TransferConfig.Builder().build()

    val transferManager = TransferManager(cosXmlService, config)
    // These locals are written on the SDK's listener thread; countDown followed by await makes
    // those writes visible to this thread.
    var isSuccess = false
    var exception: String? = null
    val latch = CountDownLatch(1)

    val cosxmlTask = transferManager.upload(bucket, objName, file.absolutePath, null)

    cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
        override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
            isSuccess = true
            latch.countDown()
        }

        override fun onFail(
            request: CosXmlRequest,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            // A client exception's message is used before a service exception's; if both are null
            // or have no message, "Unknown error" is recorded.
            exception = (clientException ?: serviceException)?.message ?: "Unknown error"
            Log.e(TAG, "upload onFail: $exception")
            latch.countDown()
        }
    })

    // await returns false when ten minutes pass without a count-down; the task is then cancelled,
    // and a failed cancel is only logged.
    if (!latch.await(UPLOAD_TIMEOUT_MINUTES, TimeUnit.MINUTES)) {
        Log.e(TAG, "upload timeout after ${UPLOAD_TIMEOUT_MINUTES}min, cancel task")
        try {
            cosxmlTask.cancel()
        } catch (e: Exception) {
            Log.e(TAG, "cancel task error: ${e.message}")
        }
    }

    return isSuccess
}

    override fun doUpload(
        file: File?,
        orderId: String,
        strategy: RetryStrategy?,
        mask: UploadMask,
        callback: UploadCallback?
    ) {
        if (file == null) return

        if (!file.exists() || TextUtils.isEmpty(orderId)) {
            Log.i(TAG, "file not existed or orderId empty")
            return
        }

        val bucket = EnvConfigManager.getOssBucketName()
        val objName = RecordUtil.getOssObj(file, orderId)

        // The lock is held for the whole blocking upload, up to ten minutes, so other tasks for
        // the same key wait here.
        synchronized(getLock(objName)) {
            // If mRunFlag is false once the lock is taken, the task returns without uploading and
            // without calling the callback.
            if (!mRunFlag) {
                Log.i(TAG, "upload cancelled before start")
                return
            }
            // The file is checked again because it may have been removed while this task waited
            // for the lock; again, no callback fires.
            if (!file.exists()) {
                Log.i(TAG, "file deleted before upload")
                return
            }

            val size = file.length()
            Log.i(TAG, "start upload: $objName, size=$size, mask=$mask")

            val success = uploadWithTransferManager(bucket, objName, file)

            if (success) {
                Log.i(TAG, "upload success: $objName, size=$size")
                callback?.onSuccess(objName)
            } else {
                Log.e(TAG, "upload failed: $objName")
                // Only the log keeps the SDK's error text; the callback always gets code -1 and
                // this fixed message.
                callback?.onFailure(-1, "COS PutObject 上传失败")
            }
        }
    }
}
