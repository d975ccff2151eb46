/*
 * Scans the recording directory and queues one append-type upload task per non-empty audio file on
 * the inherited pool. When a callback is attached, a successful upload reports the returned url to
 * the backend through UploadUtil.uploadApi. For DELETE_AFTER_UPLOAD, the local file is deleted
 * once that API call succeeds. mUploadCache remembers per absolute path that a report was made, so
 * later UPLOAD_ONLY uploads of the same path run without a callback. mWorkerList keeps every
 * queued task so onDestroy can stop them.
 */
package com.bralevex.library.recoder.uploader.oss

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
import java.util.concurrent.CopyOnWriteArrayList

object VenusOssUploader : BaseUploader() {

    private const val TAG = "VenusOssUploader"

    /**
     * A path missing from the cache counts as not yet reported (true); only makeNotifyTagDumb
     * turns it to false.
     */
    private fun ifNeedNotifyToBackendAtFirst(localFile: File) : Boolean{
        val b = mUploadCache[localFile.getAbsolutePath()] ?: true
        return b
    }

    private fun makeNotifyTagDumb(file: File) {
        val filePath = file.absolutePath
        mUploadCache.put(filePath, false)
    }

    private fun createUrlAndUploadToApi(url : String, config : UploadConfig) {
        UploadUtil.uploadApi(url, config.orderId?: "", object : ApiUploadFileListener {
            override fun onSuccess() {
                if (config.uploadMask == UploadMask.DELETE_AFTER_UPLOAD) {
                    FileHelper.deleteFile(config.localFile)
                }
            }

            override fun onError(errorCode: Int?) {
                LogUtil.d(TAG, "接口上传失败 path=${config.localFile}, orderId=${config.orderId}, strategy=${config.retryStrategy}")
            }

        })
    }

    private fun prepareUploadToOSS(file : File, orderId : String, strategy : RetryStrategy, mask : UploadMask) {
        val config = UploadConfig()
        config.localFile = file
        config.orderId = orderId
        config.retryStrategy = strategy
        config.uploadMask = mask
        // Example: a file first uploaded with UPLOAD_ONLY gets a callback and is marked; a rescan
        // with UPLOAD_ONLY uploads it without one, while DELETE_AFTER_UPLOAD attaches the callback
        // again so the file can be deleted.
        if (ifNeedNotifyToBackendAtFirst(file) || mask == UploadMask.DELETE_AFTER_UPLOAD) {
            config.callback = object : UploadCallback {
                override fun onFailure(errorCode: Int, msg: String) {
                    LogUtil.d(TAG, "OSS上传失败 path=$file, orderId=$orderId")
                    onUploadFailed(file, strategy)?.let { prepareUploadToOSS(file, orderId, it, mask) }
                }

                override fun onSuccess(url: String) {
                    LogUtil.d(TAG, "OSS上传成功 file path=$file, orderId=$orderId")
                    onUploadSucceeded(file)
                    createUrlAndUploadToApi(url, config)
                    // The path is marked right after uploadApi is called, whatever that call's
                    // outcome turns out to be.
                    makeNotifyTagDumb(file)
                }
            }
        }

        val task = UploadOssTask.createUploadTask(config, UploadOssTask.TYPE_APPEND)
        // Tasks stay in this list until onDestroy stops them and clears it.
        mWorkerList.add(task)
        mPool.execute(task)
    }

    /**
     * Clears each task's run flag and empties the list; a task already inside its upload goes on
     * until that upload ends.
     */
    fun onDestroy() {
        for (task in mWorkerList) {
            task.stop()
        }
        mWorkerList.clear()
    }

    /**
     * Each entry under the record directory is treated by its name as an order id; names listed in
     * listExcept get UPLOAD_ONLY, all others DELETE_AFTER_UPLOAD.
     */
    fun uploadAllAudio(listExcept: List<String> = listOf()) {
        val audioDir = RecordUtil.getRecordFileDir()
        if (!FileHelper.checkDir(audioDir)) {
            LogUtil.i(TAG, "dir not existed")
            return
        }
        val list = audioDir.listFiles()
        if (list == null || list.isEmpty()) {
            LogUtil.i(TAG, "没有检测到录音文件夹存在")
            return
        }

        for (file in list) {
            var mask = UploadMask.DELETE_AFTER_UPLOAD
            if (listExcept.contains(file.name) && file.name.isNotEmpty()) {
                mask = UploadMask.UPLOAD_ONLY
            }
            uploadOrderAudio(file.name, mask)
        }
    }

    fun uploadOrderAudio(orderId: String, mask: UploadMask) {
        val uploadDir = RecordUtil.getUploadAudioDir(orderId)
        if (FileHelper.checkDir(uploadDir)) {  //取得文件夹内的录音文件

            if (uploadDir != null) {
                val list = uploadDir.listFiles()
                if (list != null && !list.isEmpty()) {
                    for (file in list) {
                        // Zero-length files are deleted rather than uploaded.
                        if (file.length() > 0L) {
                            val currentTime = System.currentTimeMillis()
                            val modifyTime = file.lastModified()
                            val modifyStr = DateUtils.date2String(Date(modifyTime))
                            LogUtil.i(TAG, "录音上传 :${file.absolutePath}, 最后修改日期$modifyStr")
                            // A recording whose retries wait for a later scan (or ran out) is skipped.
                            strategyFor(file)?.let { prepareUploadToOSS(file, orderId, it, mask) }
                        } else {
                            FileHelper.deleteFile(file)
                        }
                    }
                } else {
                    // An order directory with no files left is deleted.
                    LogUtil.i(TAG, "文件夹<$uploadDir>没有检测到录音存在，删除文件夹")
                    FileHelper.deleteDirOrFile(uploadDir)
                }
            }
        }
    }

    private val mWorkerList: MutableList<UploadOssTask> = CopyOnWriteArrayList()

    /**
     * Keyed by absolute path and written from upload callbacks on pool threads; entries are never
     * removed.
     */
    private val mUploadCache = ConcurrentHashMap<String, Boolean>()

}
