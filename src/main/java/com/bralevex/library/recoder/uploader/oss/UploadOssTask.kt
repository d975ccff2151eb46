/*
 * Base for runnable upload jobs. run checks the config, sets mRunFlag, and then hands the config's
 * file, order id, retry strategy, mask and callback to the subclass's doUpload on the running
 * thread. stop clears mRunFlag and keeps a later run from setting it, and each subclass decides
 * whether to read it.
 * createUploadTask picks the implementation from a type constant.
 */
package com.bralevex.library.recoder.uploader.oss

import android.text.TextUtils
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.oss.impl.AppendUploaderImpl
import com.bralevex.library.recoder.uploader.oss.impl.MultipartFileUploaderImpl
import java.io.File

abstract class UploadOssTask(var config: UploadConfig) : Runnable {

    /**
     * Stays false until run has passed validation; stop sets it back to false.
     */
    @Volatile
    protected var mRunFlag = false

    private var mStopped = false

    private fun verifyConfig() : Boolean {

        // Validation fails for a null or missing local file, or for a null or empty orderId; run
        // then does nothing and no callback fires.
        if (config.localFile == null) {
            return false
        }
        if (config.localFile != null && !config.localFile!!.exists()) {
            return false
        }
        if (TextUtils.isEmpty(config.orderId)) {
            return false
        }
        return true
    }

    abstract fun doUpload(file: File?, orderId : String, strategy : RetryStrategy?, mask : UploadMask, callback : UploadCallback?)

    companion object {

        const val LEN_EXCEPTION    = -1L
        const val TYPE_APPEND = 2
        const val TYPE_COMPLETE = 3

        fun createUploadTask(config : UploadConfig, type : Int) : UploadOssTask {
            when(type) {
                TYPE_APPEND -> return AppendUploaderImpl(config)
                TYPE_COMPLETE -> return MultipartFileUploaderImpl(config)
            }
            // Any type other than TYPE_APPEND, including unknown values, gets
            // MultipartFileUploaderImpl.
            return MultipartFileUploaderImpl(config)
        }
    }

    override fun run() {
         if (!verifyConfig()) {
             return
         }
        synchronized(this) {
            if (mStopped) {
                return
            }
            mRunFlag = true
        }
        // orderId!! cannot throw here, because verifyConfig already returned false for a null
        // orderId.
        doUpload(
            config.localFile,
            config.orderId!!,
            config.retryStrategy,
            config.uploadMask,
            config.callback
        )
    }

    fun stop() {
        synchronized(this) {
            mStopped = true
            mRunFlag = false
        }
    }
}
