/*
 * Builds the OSS client that recordings are uploaded with: its bucket is the one the backend's STS
 * answer named (EnvConfigManager), its credentials are STS tokens fetched from the backend when the
 * client needs them. The client addresses the bucket by its own domain (the setting `oss.endpoint`,
 * a system property, default http://oss.backend) and reaches it through its HTTP proxy (the setting
 * `oss.proxy`, host:port, default the backend's address): the backend's OSS service, which the
 * backend stand-in names in that setting when it runs in the same process.
 */
package com.bralevex.library.baselibrary.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.http.OssApi
import com.bralevex.library.http.base.VenusHttpClientHelper
import java.net.URI

class OssServiceManager private constructor() {

    /** Null while the backend has named no bucket. */
    fun createOssService(): OssService? {
        val bucket = EnvConfigManager.getOssBucketName()
        if (bucket.isEmpty()) return null
        val endpoint = System.getProperty("oss.endpoint")?.takeIf { it.isNotBlank() } ?: DEFAULT_ENDPOINT
        val proxy = System.getProperty("oss.proxy")?.takeIf { it.isNotBlank() }?.let { URI("http://$it") }
            ?: URI(EnvConfigManager.getBaseUrl())
        val conf = ClientConfiguration()
        conf.isHttpDnsEnable = false
        conf.maxErrorRetry = 0
        conf.proxyHost = proxy.host
        conf.proxyPort = if (proxy.port > 0) proxy.port else 80
        val client = OSSClient(BaseApplication.appContext, endpoint, StsCredentialProvider(), conf)
        return OssService(client, bucket)
    }

    /** Temporary keys from the backend (OssApi.sts, type 1: OSS). */
    private class StsCredentialProvider : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken {
            val api = VenusHttpClientHelper.getInstance().baseBuilder.build().create(OssApi::class.java)
            val result = try {
                api.sts(STS_TYPE_OSS).blockingFirst()
            } catch (e: Exception) {
                throw ClientException("STS request failed", e)
            }
            val sts = result.data?.takeIf { result.isSuccess() } ?: throw ClientException("STS refused: ${result.msg}")
            return OSSFederationToken(sts.accessKeyId, sts.accessKeySecret, sts.securityToken,
                System.currentTimeMillis() / 1000 + STS_SECONDS)
        }
    }

    companion object {
        private const val DEFAULT_ENDPOINT = "http://oss.backend"
        private const val STS_TYPE_OSS = 1
        private const val STS_SECONDS = 900L
        private val sInstance by lazy { OssServiceManager() }

        @JvmStatic
        fun getInstance(): OssServiceManager = sInstance
    }
}
