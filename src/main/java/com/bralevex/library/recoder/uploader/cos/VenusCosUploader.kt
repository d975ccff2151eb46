/*
 * Uploads recordings to COS, one folder per order ID, through pooled UploadCosTask workers.
 * uploadAllAudio walks every subfolder, and uploadOrderAudio walks one folder's files.
 * prepareUploadToCOS then builds an UploadConfig and submits a task. When a file still needs its
 * first backend notice, or must be deleted, a callback sends the COS URL to the API and marks the
 * file in mUploadCache.
 */
package com.bralevex.library.recoder.uploader.cos

import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.ApiUploadFileListener
import com.bralevex.library.recoder.uploader.BaseUploader
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.UploadUtil
import com.bralevex.library.util.base.DateUtils
import com.bralevex.library.util.file.FileHelper
import java.io.File
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

object VenusCosUploader : BaseUploader() {
    private const val TAG = "VenusCosUploader"

    /**
     * Maps an absolute file path to whether the backend still needs its first notice; a missing
     * key counts as true, and this object never removes entries.
     */
    private val mUploadCache = ConcurrentHashMap<String, Boolean>()

    /**
     * Holds every task created since the last onDestroy, which calls stop on all of them (finished
     * ones included) and then clears the list. Access is guarded by the list's own lock.
     */
    private val mWorkerList = mutableListOf<UploadCosTask>()


    /**
     * Reports the COS URL under the order ID, or under an empty string if it is null. On success
     * the file is marked notified and deleted only for DELETE_AFTER_UPLOAD; on error the only
     * action is a log line.
     */
    internal fun createUrlAndUploadToApi(path: String, config: UploadConfig) {
        UploadUtil.uploadApi(path, config.orderId ?: "", object : ApiUploadFileListener {
            override fun onError(errorCode: Int?) {
                LogUtil.d(TAG, "接口上传失败 path=${config.localFile}, orderId=${config.orderId}, strategy=${config.retryStrategy}")
            }

            override fun onSuccess() {
                config.localFile?.let { makeNotifyTagDumb(it) }
                if (config.uploadMask == UploadMask.DELETE_AFTER_UPLOAD) {
                    FileHelper.deleteFile(config.localFile)
                }
            }
        })
    }

    private fun ifNeedNotifyToBackendAtFirst(localFile: File): Boolean {
        // A file never marked in this process yields true.
        return mUploadCache[localFile.absolutePath] ?: true
    }

    /**
     * 在上传COS成功后，去掉通知标记
     */
    internal fun makeNotifyTagDumb(f: File) {
        val path = f.absolutePath
        mUploadCache[path] = false
    }


    private fun prepareUploadToCOS(
            f: File,
            orderId: String,
            strategy: RetryStrategy, /* 上传失败重试策略 */
            uploadMask: UploadMask /* 上传成功后，是否要执行通知接口 */
    ) {
        val config = UploadConfig().apply {
            localFile = f
            this.orderId = orderId
            retryStrategy = strategy
            this.uploadMask = uploadMask
        }

        //上传音频原文件到COS
        if (ifNeedNotifyToBackendAtFirst(f) || uploadMask == UploadMask.DELETE_AFTER_UPLOAD) {
            config.callback = object : UploadCallback {
                override fun onFailure(state: Int, msg: String) {
                    LogUtil.d(TAG, "COS上传失败 path=$f, orderId=$orderId")
                    onUploadFailed(f, strategy)?.let { prepareUploadToCOS(f, orderId, it, uploadMask) }
                }

                override fun onSuccess(url: String) {
                    LogUtil.d(TAG, "COS上传成功 file path=$f, orderId=$orderId")
                    onUploadSucceeded(f)
                    //上传COS成功后，去除第一次通知接口这个标记
                    createUrlAndUploadToApi(url, config)
                    // The mark is set by the uploadApi listener once the backend accepts the notice.
                }

            }
        }

        // The task is recorded first so that onDestroy can reach it, and is then handed to mPool
        // to run.
        UploadCosTask.createUploadTask(config).apply {
            // 待上传列表
            synchronized(mWorkerList) { mWorkerList.add(this) }
            // 添加到待上传队列
            mPool.execute(this)
        }
    }

    fun onDestroy() {
        synchronized(mWorkerList) {
            mWorkerList.forEach {
                it.stop()
            }
            mWorkerList.clear()
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    ///    根目录上传
    ///////////////////////////////////////////////////////////////////////////

    fun uploadAllAudio(listExcept: List<String> = emptyList<String>()) {
        val parentDir = RecordUtil.getRecordFileDir()
        if (!FileHelper.checkDir(parentDir)) {
            LogUtil.i(TAG, "dir not existed")
            return
        }
        //录音根目录的子文件夹
        val files = parentDir.listFiles()
        if (files?.isNotEmpty() == true) {
            files.forEach {
                var uploadMask = UploadMask.DELETE_AFTER_UPLOAD
                // Named folders are uploaded but kept; the length check stops an empty name from
                // matching.
                if (listExcept.contains(it.name) && it.name.length > 0) {
                    uploadMask = UploadMask.UPLOAD_ONLY
                }
                // Each subfolder name doubles as the order ID.
                uploadOrderAudio(orderId = it.name, mask = uploadMask)
            }
        } else {
            LogUtil.i(TAG, "没有检测到录音文件夹存在")
        }
    }

    /**
     * 启动扫描录音上传,并上传文件到COS
     * @param orderId 为上传的目录名(ps:上传文件名)
     */
    fun uploadOrderAudio(orderId: String, mask: UploadMask) {
        var uploadAudioDir = RecordUtil.getUploadAudioDir(orderId)
        if (!FileHelper.checkDir(uploadAudioDir)) {
            return
        }

        uploadAudioDir?.run {
            val files = this.listFiles()
            if (files?.isNotEmpty() == true) {
                for (f in files) {
                    // Empty files are deleted rather than uploaded.
                    if (f.length() > 0) {
                        System.currentTimeMillis()
                        val time = f.lastModified()
                        val dateStr = DateUtils.date2String(Date(time))

                        LogUtil.i(TAG, "录音上传 :" + f.absolutePath + ", 最后修改日期" + dateStr)

                        // A recording whose retries wait for a later scan (or ran out) is skipped.
                        strategyFor(f)?.let { prepareUploadToCOS(f, orderId, it, mask) }
                    } else {
                        FileHelper.deleteFile(f)
                    }
                }
            } else {
                LogUtil.i(TAG, "文件夹<$uploadAudioDir>没有检测到录音存在，删除文件夹")
                // A folder with no files is removed.
                FileHelper.deleteDirOrFile(uploadAudioDir)
            }
        }
    }


}
