/*
 * Streams a recording to OSS while it is still being written, as a Runnable whose passes each
 * sleep ten seconds. It opens a multipart upload, then waits until the file has grown BUFF_SIZE
 * bytes past the last uploaded offset and sends that span as the next numbered part. Once the
 * recorder has stopped, the remaining tail goes up as the last part. After the loop, part 1 is
 * uploaded again from the start of the file, the upload is completed from its parts and a
 * URLReportEvent announces the object; the file is closed however the run ends. Errors are only
 * logged.
 */
package com.bralevex.library.recoder.uploader.oss.impl

import android.text.TextUtils
import com.dmap.api.EventBusHelper
import com.bralevex.library.baselibrary.oss.OssService
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.event.URLReportEvent
import com.bralevex.library.recoder.recorder.VenusRecorder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile

class RealTimeUploaderImpl(
    var mFile: File?,
    var mOrderId: String
) : Runnable {
    companion object {
        /**
         * Part size scales with the bit rate and is computed once, when the companion object is
         * first initialised. Example: a bit rate of 128000 gives 128 * 10240 = 1,310,720 bytes;
         * integer division drops anything below 1000.
         */
        var BUFF_SIZE = VenusRecorder.getBitRate() / 1000 * 10240
        private const val UPLOADID = "uploadId"
    }

    private fun createUrl(objUrl: String?, ossService: OssService?) {
        // Posts a URLReportEvent with the order id and object URL on the EventBus.
        EventBusHelper.getInstance().post(URLReportEvent(mOrderId, objUrl))
        LogUtil.i("RealTimeUploaderImpl", "create objUrl obj:" + objUrl + ",url:" + objUrl)
    }

    /**
     * Any exception, including an interrupt, is swallowed, so the loop keeps going.
     */
    private fun waiteSleep() {
        try {
            Thread.sleep(10 * 1000L)
        } catch (e: Exception) {
        }
    }

    override fun run() {
        mFile?.let {
            if (it.exists() && !TextUtils.isEmpty(mOrderId)) {
                try {
                    LogUtil.i("RealTimeUploaderImpl", "realtime upload:", it.getAbsolutePath())
                    val dataList = arrayListOf<String>();
                    val objkey = RecordUtil.getOssObj(it, mOrderId)
                    val ossService = OssServiceManager.getInstance().createOssService()
                    val raf = RandomAccessFile(it, "r")
                    try {
                        // The `!!` throws if no service was created; the catch below logs it. All
                        // later parts are tied to this uploadId.
                        val uploadId = ossService!!.initmultipartStream(objkey)
                        var startPos = 0L
                        // Part numbers start at 1, and each successfully uploaded part takes the
                        // next number; a failed part keeps its number and is read again.
                        var nextNo = 1
                        var isEof = false
                        while (!isEof) {
                            waiteSleep()
                            var readLen = BUFF_SIZE.toLong()
                            //小于的话等待文件变大后开始
                            if (it.length() < startPos + readLen) {
                                // While the recorder is running, the pass is skipped and the loop
                                // sleeps again until a full buffer is available.
                                if (VenusRecorder.isStarted()) {
                                    LogUtil.i("RealTimeUploaderImpl", "waite for recoder")
                                    continue
                                }
                                // After recording stops, whatever remains becomes the last part.
                                // Example: a 3,000,000-byte file with startPos 2,621,440 leaves
                                // 378,560 bytes.
                                readLen = it.length() - startPos
                                isEof = true
                            }
                            raf.seek(startPos)
                            val tmp = ByteArray(BUFF_SIZE)
                            val size = raf.read(tmp)
                            if (size > 0) {
                                val os = ByteArrayOutputStream(BUFF_SIZE)
                                os.write(tmp, 0, size)
                                os.flush()
                                os.close()
                                val curNo = nextNo
                                val ret = ossService.multipartStream(
                                    uploadId, objkey,
                                    os.toByteArray(), curNo
                                )
                                if (ret) {
                                    LogUtil.i(
                                        "RealTimeUploaderImpl",
                                        "upload success,startPos:${startPos},nextPos:${startPos + size}"
                                    )
                                } else {
                                    LogUtil.i(
                                        "RealTimeUploaderImpl",
                                        "multipartStream error"
                                    )
                                    isEof = false
                                    continue
                                }
                                // The offset and the part number advance once the part is
                                // uploaded; a failed part is sent again on a later pass.
                                startPos += size.toLong()
                                nextNo++
                            } else {
                                LogUtil.i("RealTimeUploaderImpl", "read acc 0 waite seconds to upload again")
                            }

                        }

                        //上传头
                        raf.seek(0)
                        // Re-reads the first BUFF_SIZE bytes once recording has finished; sending them
                        // as part 1 replaces the part uploaded first.
                        val tmp = ByteArray(BUFF_SIZE)
                        val size = raf.read(tmp)
                        if (size > 0) {
                            val os = ByteArrayOutputStream(BUFF_SIZE)
                            os.write(tmp, 0, size)
                            os.flush()
                            os.close()
                            val ret = ossService.multipartStream(
                                uploadId, objkey,
                                os.toByteArray(), 1
                            )
                            if (ret) {
                                LogUtil.i(
                                    "RealTimeUploaderImpl",
                                    "modify head success len:",
                                    size
                                )
                            }
                        }
                        // The object exists only once the upload is completed from its parts.
                        if (ossService.completeMultipartStream(uploadId, objkey)) {
                            createUrl(objkey, ossService)
                        } else {
                            LogUtil.i("RealTimeUploaderImpl", "complete multipart error")
                        }
                    } finally {
                        raf.close()
                    }

                } catch (e: Exception) {
                    // Failures, including an exception from the `!!` above, end the run with only
                    // a log entry.
                    LogUtil.e("RealTimeUploaderImpl", "upload error:", e)
                }
            } else {
                // A missing file or an empty order id ends the run without uploading.
                LogUtil.i("RealTimeUploaderImpl", "file not existed")
            }
        }
    }
}
