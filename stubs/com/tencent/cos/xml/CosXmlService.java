/*
 * Stand-in for the Tencent COS SDK (not served by any registry): stores objects with the storage
 * service that the config names, here the backend stand-in, which keeps the bytes
 * (POST /cos/object with the bucket, the key, the STS credentials and the content in base64).
 */
package com.tencent.cos.xml;

import android.content.Context;
import android.util.Base64;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class CosXmlService {

    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Stores the file's bytes as bucket/key; blocks until the service answers. */
    public CosXmlResult putObject(String bucket, String key, String srcPath)
            throws CosXmlClientException, CosXmlServiceException {
        JSONObject answer;
        try {
            QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
            byte[] bytes = Files.readAllBytes(new File(srcPath).toPath());
            JSONObject body = new JSONObject()
                    .put("bucket", bucket)
                    .put("key", key)
                    .put("region", config.region)
                    .put("secretId", credentials.getSecretId())
                    .put("sessionToken", credentials instanceof SessionQCloudCredentials
                            ? ((SessionQCloudCredentials) credentials).getToken() : null)
                    .put("content", Base64.encodeToString(bytes, Base64.NO_WRAP));
            String base = (config.https ? "https://" : "http://") + config.host + (config.port > 0 ? ":" + config.port : "");
            HttpURLConnection http = (HttpURLConnection) new URL(base + "/cos/object").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setConnectTimeout(10_000);
            http.setReadTimeout(60_000);
            http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
                answer = new JSONObject(in == null ? "{}" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new CosXmlClientException(String.valueOf(e.getMessage()), e);
        }
        if (answer.optInt("code") != 200) {
            throw new CosXmlServiceException(answer.optString("msg"), answer.optInt("code"));
        }
        return new CosXmlResult(200, "OK", answer.optString("data"));
    }
}
