/*
 * The OSS calls that recordings are uploaded with, on one bucket: the stored length of an object,
 * appending at a position, a whole-file multipart upload, and a multipart upload fed part by part
 * (initmultipartStream, multipartStream, completeMultipartStream) that remembers each part's ETag
 * until the upload is completed.
 */
package com.bralevex.library.baselibrary.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.AppendObjectRequest
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.HeadObjectRequest
import com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest
import com.alibaba.sdk.android.oss.model.PartETag
import com.alibaba.sdk.android.oss.model.UploadPartRequest
import com.bralevex.library.log.LogUtil
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap

class OssService(private val oss: OSS, val bucketName: String) {

    /** Part number to ETag, by upload id. */
    private val streamParts = ConcurrentHashMap<String, TreeMap<Int, String>>()

    /** The stored length; a missing object throws ServiceException with status 404. */
    @Throws(ClientException::class, ServiceException::class)
    fun headObjectLength(objectKey: String): Long =
        oss.headObject(HeadObjectRequest(bucketName, objectKey)).metadata.contentLength

    /** Appends bytes at position (the stored length) and returns the length after it. */
    @Throws(ClientException::class, ServiceException::class)
    fun appendObjectWithByte(objectKey: String, bytes: ByteArray, position: Long): Long {
        val request = AppendObjectRequest(bucketName, objectKey, bytes)
        request.position = position
        return oss.appendObject(request).nextPosition
    }

    /** The object's address in the bucket. */
    fun objectUrl(objectKey: String): String = oss.presignPublicObjectURL(bucketName, objectKey)

    /** Uploads the file in parts on the calling thread and reports the outcome to listener. */
    fun multipartUploadFile(objectKey: String, filePath: String, listener: OssUploadFileListener) {
        try {
            oss.multipartUpload(MultipartUploadRequest(bucketName, objectKey, filePath))
            listener.onSuccess()
        } catch (e: ServiceException) {
            LogUtil.e("OssService", "multipartUpload refused: $objectKey", e)
            listener.onError(e.statusCode)
        } catch (e: ClientException) {
            LogUtil.e("OssService", "multipartUpload failed: $objectKey", e)
            listener.onError(-1)
        }
    }

    /** Starts a multipart upload and returns its upload id. */
    @Throws(ClientException::class, ServiceException::class)
    fun initmultipartStream(objectKey: String): String {
        val uploadId = oss.initMultipartUpload(InitiateMultipartUploadRequest(bucketName, objectKey)).uploadId
        streamParts[uploadId] = TreeMap()
        return uploadId
    }

    /** Uploads bytes as part partNumber (again, when the number was sent before); false when refused. */
    fun multipartStream(uploadId: String, objectKey: String, bytes: ByteArray, partNumber: Int): Boolean = try {
        val request = UploadPartRequest(bucketName, objectKey, uploadId, partNumber)
        request.partContent = bytes
        val eTag = oss.uploadPart(request).eTag
        streamParts.getOrPut(uploadId) { TreeMap() }.let { synchronized(it) { it[partNumber] = eTag } }
        true
    } catch (e: Exception) {
        LogUtil.e("OssService", "uploadPart $partNumber failed: $objectKey", e)
        false
    }

    /** Completes the upload from the parts sent under uploadId; false when refused. */
    fun completeMultipartStream(uploadId: String, objectKey: String): Boolean {
        val parts = streamParts[uploadId] ?: return false
        val eTags = synchronized(parts) { parts.map { (number, eTag) -> PartETag(number, eTag) } }
        return try {
            oss.completeMultipartUpload(CompleteMultipartUploadRequest(bucketName, objectKey, uploadId, eTags))
            streamParts.remove(uploadId)
            true
        } catch (e: Exception) {
            LogUtil.e("OssService", "completeMultipartUpload failed: $objectKey", e)
            false
        }
    }
}
