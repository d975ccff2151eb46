/*
 * Builds the COS service that recordings are uploaded with. The service is the setting
 * `cos.endpoint` (a system property), else the backend's address; credentials are STS keys from
 * the backend (MySessionCredentialProvider), valid for an hour from now.
 */
package com.bralevex.library.baselibrary.cos

import android.content.Context
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import java.net.URI

object CosServiceFactory {
    private const val CREDENTIAL_SECONDS = 3600L

    fun getCosXmlServiceByGetService(context: Context): CosXmlService {
        val endpoint = URI(System.getProperty("cos.endpoint")?.takeIf { it.isNotBlank() } ?: EnvConfigManager.getBaseUrl())
        val config = CosXmlServiceConfig.Builder()
            .setRegion(EnvConfigManager.getRegionId())
            .isHttps(endpoint.scheme == "https")
            .setHost(endpoint.host)
            .setPort(endpoint.port)
            .builder()
        val now = System.currentTimeMillis() / 1000
        return CosXmlService(context.applicationContext, config, MySessionCredentialProvider(now, now + CREDENTIAL_SECONDS))
    }
}
