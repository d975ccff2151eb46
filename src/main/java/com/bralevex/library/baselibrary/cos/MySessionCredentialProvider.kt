/*
 * Supplies Tencent COS session credentials by fetching STS keys from the backend. When the SDK
 * calls fetchNewCredentials, getStsFromServer starts the asynchronous request in updateSts and
 * blocks on a latch until one of three callbacks fires. On success the returned bucket and region
 * are also stored in EnvConfigManager, so every credential refresh updates those settings.
 * Failures reach the SDK as QCloudClientException thrown on the calling thread.
 */
package com.bralevex.library.baselibrary.cos

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import com.tencent.qcloud.core.common.QCloudClientException
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.entity.StsResponse
import com.bralevex.library.baselibrary.http.ApiManager
import com.bralevex.library.baselibrary.http.LxHttpUtil
import java.util.concurrent.CountDownLatch

class MySessionCredentialProvider(
    private val currentTime: Long,
    private var expiredTime: Long
) : BasicLifecycleCredentialProvider() {

    // 同步获取临时密钥，内部等待异步请求完成
    private fun getStsFromServer(): StsResponse {

        // A single count is released by whichever callback runs, so await returns after one
        // outcome.
        val latch = CountDownLatch(1)

        // The callback lambdas write these, and they are read only after await, which orders the
        // writes before the reads.
        var stsResponse: StsResponse? = null
        var exception: Throwable? = null

        updateSts(
            onSuccess = {
                stsResponse = it
                latch.countDown()
            },
            onError = { throwable ->
                exception = QCloudClientException("Failed to get STS: ${throwable.message}")
                latch.countDown()
            },
            onApiException = { e ->
                exception = QCloudClientException("API exception when getting STS: ${e.message}")
                latch.countDown()
            }
        )

        latch.await()

        // An error wins; a success that carried null data falls through to the final throw.
        exception?.let { throw it }

        return stsResponse ?: throw QCloudClientException("No STS credentials received")
    }

    private fun updateSts(
        onSuccess: (StsResponse?) -> Unit,
        onError: (Throwable) -> Unit,
        onApiException: (Throwable) -> Unit
    ) {
        ApiManager.createOssApi()?.let { apiService ->
            apiService.sts(2)?.also { observable ->
                LxHttpUtil.exec(observable,
                    null, { data ->
                    data?.let { stsResponse ->
                        // data有存储桶和区域信息
                        stsResponse.bucketName?.let { bucketName ->
                            if (bucketName.isNotEmpty()) {
                                // 保存 bucketName
                                EnvConfigManager.setOssBucketName(bucketName)
                            }
                        }
                        // As with the bucket name, an empty region is skipped, which leaves the
                        // previously stored value in place.
                        stsResponse.regionId?.let { regionId ->
                            // 保存 regionId
                            if (regionId.isNotEmpty()) {
                                EnvConfigManager.setRegionId(regionId)
                            }
                        }
                    }
                    // This runs even when data is null, and getStsFromServer then turns that into
                    // an exception.
                    onSuccess(data)
                },  { error ->
                    onError(Exception(error.msg))
                },  { e ->
                    onApiException(e)
                })
            } ?: onError(Exception("STS request could not be created"))
        } ?: onError(Exception("OSS API could not be created"))
    }

    @Throws(QCloudClientException::class)
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val response = getStsFromServer()
        // Start and expiry times come from the constructor, not the STS response, so every refresh
        // gets the same validity window.
        return SessionQCloudCredentials(
            response.accessKeyId, response.accessKeySecret,
            response.securityToken, currentTime, expiredTime
        )
    }
}
