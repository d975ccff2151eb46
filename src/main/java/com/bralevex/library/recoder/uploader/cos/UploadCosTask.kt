/*
 * Runs one upload of a local recording as a Runnable. run first checks the config, then sets the
 * run flag and passes the file, order ID, retry strategy, mask and callback to the subclass's
 * doUpload. The factory always builds an AppendUploaderImplV1. stop clears the shared flag and
 * keeps a later run from setting it, so any halting depends on doUpload reading it.
 */
package com.bralevex.library.recoder.uploader.cos

import android.text.TextUtils
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.cos.impl.AppendUploaderImplV1
import java.io.File

abstract class UploadCosTask constructor(
        var config: UploadConfig
) : Runnable {

    companion object {
        const val LEN_EXCEPTION = -1L

        fun createUploadTask(config: UploadConfig): UploadCosTask {
            return AppendUploaderImplV1(config)
        }
    }

    @Volatile
    protected var mRunFlag = false

    private var mStopped = false

    /**
     * Fails when the file is null or absent on disk, or the orderId is null or empty; run then
     * returns without calling doUpload or the callback.
     */
    private fun verifyConfig(): Boolean {
        if (config.localFile == null) {
            return false
        }

        if (config.localFile != null && config.localFile?.exists() == false) {
            return false
        }

        if (TextUtils.isEmpty(config.orderId)) {
            return false
        }
        return true
    }

    override fun run() {
        //配置自检
        if (!verifyConfig()) {
            return
        }
        //开始运作
        synchronized(this) {
            if (mStopped) {
                return
            }
            mRunFlag = true
        }
        // The orderId!! cannot throw here because verifyConfig has already rejected a null
        // orderId.
        doUpload(
                config.localFile,
                config.orderId!!, config.retryStrategy, config.uploadMask, config.callback
        )

    }

    abstract fun doUpload(
            localFile: File?,
            orderId: String,
            retryStategy: RetryStrategy?,
            uploadMask: UploadMask,
            callback: UploadCallback?
    )

    fun stop() {
        synchronized(this) {
            mStopped = true
            mRunFlag = false
        }
    }


}
