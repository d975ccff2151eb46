/*
 * Appends a local recording file to an OSS object piece by piece, using the object's current
 * length on OSS as the file offset to resume from. Each pass asks OSS for the object length, reads
 * up to 1 MiB of the file from that offset and appends it at that position, so the remote length
 * drives progress rather than a local counter. The loop ends when the remote length reaches the
 * local length, when the run flag goes false, or after one pass unless the mask is
 * DELETE_AFTER_UPLOAD. Success with the object key is reported only when isEof was set.
 */
package com.bralevex.library.recoder.uploader.oss.impl

import android.text.TextUtils
import com.alibaba.sdk.android.oss.ServiceException
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.RecordUtil
import com.bralevex.library.recoder.entity.RetryStrategy
import com.bralevex.library.recoder.entity.UploadConfig
import com.bralevex.library.recoder.entity.UploadMask
import com.bralevex.library.recoder.uploader.UploadCallback
import com.bralevex.library.recoder.uploader.oss.UploadOssTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile

class AppendUploaderImpl(config: UploadConfig) : UploadOssTask(config) {

    override fun doUpload(
        file: File?,
        orderId: String,
        strategy: RetryStrategy?,
        mask: UploadMask,
        callback: UploadCallback?
    ) {
        file?.let {
            if (it.exists() && !TextUtils.isEmpty(orderId)) {
                try {
                    val ossService = OssServiceManager.getInstance().createOssService()
                    val objkey = RecordUtil.getOssObj(it, orderId)
                    val raf = RandomAccessFile(it, "r")
                    var nextPos: Long
                    var isEof = false
                    var failure = "追加上传非正常结束"
                    // mRunFlag is checked on every pass, so clearing it stops the loop; a
                    // stop before the end leaves isEof false and is reported as a failure after
                    // the loop.
                    try {
                        while (!isEof && mRunFlag) {
                            nextPos = try {
                                // A null service yields -1, which is handled below as a failed
                                // length lookup.
                                ossService?.headObjectLength(objkey) ?: -1L
                            } catch (e: Exception) {
                                if (e is ServiceException && 404 == e.statusCode) {
                                    // Object not on OSS yet: append from the start. This is no
                                    // failure, so the callback hears nothing; it hears one outcome
                                    // when the upload ends.
                                    0L
                                } else {
                                    -1L
                                }
                            }
                            // Any negative length, from a null service or a non-404 error, breaks
                            // with isEof still false; this failure is the one reported after the
                            // loop.
                            if (nextPos < 0) {
                                failure = "录音追加上传获取OSS文件长度失败<长度-1>"
                                break
                            }
                            LogUtil.i("AppendUploaderImpl", "srcLen:${it.length()},nextPos:${nextPos}")
                            // Example: with a 3 MiB file and 2.5 MiB already on OSS, the read
                            // starts at 2.5 MiB and returns the last 0.5 MiB; once OSS reports 3
                            // MiB, the end is reached.
                            if (nextPos >= it.length()) {
                                isEof = true
                            } else {
                                raf.seek(nextPos)
                                val tmp = ByteArray(1024 * 1024)
                                // read returns fewer bytes near the end of the file and -1 at the
                                // end, so only positive counts are appended.
                                val size = raf.read(tmp)
                                if (size > 0) {
                                    val os = ByteArrayOutputStream(1024 * 1024)
                                    os.write(tmp, 0, size)
                                    os.flush()
                                    os.close()
                                    val curPos = nextPos
                                    // appendedPos is only logged; the next pass takes its offset
                                    // from OSS again.
                                    val appendedPos = ossService?.appendObjectWithByte(objkey, os.toByteArray(), curPos)
                                    LogUtil.i("AppendUploaderImpl", "appendObj success,startPos:${curPos},nextPos:${appendedPos}")
                                } else {
                                    LogUtil.i("AppendUploaderImpl", "read acc 0 waite seconds to upload again")
                                }
                            }
                            // Only uploads that delete the file afterwards keep appending
                            if (mask != UploadMask.DELETE_AFTER_UPLOAD) {
                                isEof = true
                            }
                        }
                    } finally {
                        raf.close()
                    }
                    // isEof is also set after a single pass when the mask is not
                    // DELETE_AFTER_UPLOAD, so success is reported then even if file data remains.
                    if (isEof) {
                        callback?.onSuccess(objkey)
                    } else {
                        // Either the failed length lookup or a stop before the end.
                        callback?.onFailure(2, failure)
                    }
                } catch (e: Exception) {
                    // Code 1 is used for exceptions from opening, reading or appending, and code 2
                    // for length and loop-end failures.
                    callback?.onFailure(1, e.toString())
                    LogUtil.e("AppendUploaderImpl", "upload error:", e)
                }
            } else {
                // A missing file or an empty orderId ends here with only a log line and no
                // callback.
                LogUtil.i("AppendUploaderImpl", "file not existed")
            }
        }

    }

}
