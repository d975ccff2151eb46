/*
 * Uploads a local file to a COS bucket through the SDK's TransferManager and keeps the latest
 * upload task in one shared field, so pause, resume, cancel, state queries and release all act on
 * that task. updateSts fetches STS data and copies any non-empty bucket name and region into
 * EnvConfigManager. uploadFile checks the path, builds a service and a transfer manager, starts
 * the upload and passes state, progress and result callbacks on to an UploadListener. Starting a
 * new upload overwrites the stored task reference and does not cancel the earlier task.
 */
package com.bralevex.library.baselibrary.cos

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.entity.StsResponse
import com.bralevex.library.baselibrary.http.ApiManager
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import java.io.File

object TencentCloudUploader {

    /**
     * Holds the task from the latest uploadFile call. It is cleared on success, on a failure
     * unless the task is paused, and by cancelUpload or release. The result listener also writes
     * it, so all callers share this one slot.
     */
    var cosXmlTask: COSXMLUploadTask? = null

    /**
     * Gets the callbacks of one uploadFile call. onError also reports argument checks that fail
     * before any task exists; progress and state are optional.
     */
    interface UploadListener {
        fun onSuccess(result: CosXmlResult)
        fun onProgress(bytes: Long, total: Long) {}
        fun onError(exception: Exception)
        fun onStateChanged(state: TransferState) {}
    }

    // 更新 STS 信息
    fun updateSts(
        onSuccess: (StsResponse?) -> Unit,
        onError: (VenusHttpError) -> Unit,
        onApiException: (VenusApiException) -> Unit
    ) {
        // If the API or the call cannot be built, this returns without calling any callback, so
        // the caller hears neither success nor error.
        val ossApi = ApiManager.createOssApi() ?: return
        val call = ossApi.sts(2) ?: return
        LxHttpUtil.exec(call, null, false, { stsResponse: StsResponse? ->
            stsResponse?.let {
                // Only non-empty values overwrite the config, so a blank bucketName keeps the
                // previous bucket. onSuccess still gets the raw response, even a null one.
                if (!it.bucketName.isNullOrEmpty()) {
                    EnvConfigManager.ossBucketName = it.bucketName!!
                }
                if (!it.regionId.isNullOrEmpty()) {
                    EnvConfigManager.regionId = it.regionId!!
                }
            }
            onSuccess(stsResponse)
        }, {
            onError(it)
        }, { apiEx ->
            onApiException(apiEx)
        })
    }

    fun uploadFile(
        context: Context,
        bucketName: String,
        cosPath: String?,
        filePath: String,
        listener: UploadListener
    ) {
        // Check failures are reported synchronously and create no task, so cosXmlTask keeps its
        // previous value.
        if (TextUtils.isEmpty(filePath)) {
            listener.onError(IllegalArgumentException("File path cannot be empty"))
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            listener.onError(IllegalArgumentException("File does not exist"))
            return
        }
        // 初始化 CosXmlService
        val cosXmlService = CosServiceFactory.getCosXmlServiceByGetService(context)
        // Each call builds a fresh TransferManager with the default TransferConfig.
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        // With cosPath null and filePath "/data/a.jpg", objectKey is "a.jpg". Any non-empty
        // cosPath is used as given.
        val objectKey = if (cosPath.isNullOrEmpty()) file.name else cosPath
        Log.d("TencentCloudUploader", "Uploading file: $filePath to COS path: $objectKey")
        // 开始上传
        val cosUploadTask = transferManager.upload(bucketName, objectKey, filePath, null)
        cosUploadTask.setTransferStateListener { state ->
            Log.d("TencentCloudUploader", "Upload state: $state")
            listener.onStateChanged(state!!)
        }
        cosUploadTask.setCosXmlProgressListener { complete, total ->
            Log.d("TencentCloudUploader", "Upload progress: $complete/$total")
            listener.onProgress(complete, total)
        }
        cosUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                Log.d("TencentCloudUploader", "Upload success")
                // Cleared so that getCurrentState returns null after a finished upload.
                if (cosXmlTask === cosUploadTask) {
                    cosXmlTask = null
                }
                listener.onSuccess(result)
            }

            override fun onFail(
                request: CosXmlRequest,
                exception: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                Log.d("TencentCloudUploader", "Upload failed")
                // A paused task stays stored so resumeUpload, which acts only on PAUSED tasks, can
                // still find it. Any other failure drops it.
                if (cosXmlTask === cosUploadTask && cosXmlTask?.taskState != TransferState.PAUSED) {
                    cosXmlTask = null
                }
                // The client exception takes priority over the service exception, and a generic
                // Exception is sent when both are null.
                listener.onError(exception ?: serviceException ?: Exception("Unknown error"))
            }
        })
        // Stored only after all listeners are attached, so the stored task is fully wired.
        cosXmlTask = cosUploadTask
    }

    fun pauseUpload() {
        // Does nothing unless the stored task is IN_PROGRESS.
        cosXmlTask?.takeIf { it.taskState == TransferState.IN_PROGRESS }?.let { task ->
            task.pause()
        }
    }

    fun resumeUpload() {
        // Does nothing unless the stored task is PAUSED.
        cosXmlTask?.takeIf { it.taskState == TransferState.PAUSED }?.let { task ->
            task.resume()
        }
    }

    fun cancelUpload() {
        // Does nothing when no task is stored. The field is cleared either way.
        cosXmlTask?.cancel()
        cosXmlTask = null
    }

    /**
     * Returns null when no task is stored, which includes after success, cancel, release or a
     * failure that left the task unpaused.
     */
    fun getCurrentState(): TransferState? {
        return cosXmlTask?.taskState
    }

    fun release() {
        // Works the same as cancelUpload.
        cosXmlTask?.cancel()
        cosXmlTask = null
    }
}
