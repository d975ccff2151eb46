/*
 * Keeps one process-wide instance that stores the client type, version, app id, application
 * context and token for other code to read. init must run before setHost, which otherwise throws a
 * RuntimeException, and getToken never returns null.
 */
package com.bralevex.library.safetyguard.business;

import android.annotation.SuppressLint;
import android.content.Context;

public final class SafetyGuardCore {
    @SuppressLint("StaticFieldLeak")
    private static volatile SafetyGuardCore sInstance = new SafetyGuardCore();
    private boolean mInit;//是否初始化
    private static final String TAG = "SafetyGuardCore";
    private Context mContext;
    private int mClientType = 0;//客户端类型
    private String mVersion;
    private String mAppId;
    private String mHost;
    private String mToken = "";

    private SafetyGuardCore() {
    }


    public void init(Context context, int clientType, String version, String appId) {
        mClientType = clientType;
        mVersion = version;
        mAppId = appId;
        // Only the application context is stored, so the static instance never holds on to a
        // passed Activity.
        mContext = context.getApplicationContext();
        initNetwork();
        mInit = true;
    }

    public void setHost(String url) {
        if (!mInit) {
            throw new RuntimeException("init sdk first");
        }
    }


    public static SafetyGuardCore getInstance() {
        return sInstance;
    }


    private void initNetwork() {

    }


    public String getAppId() {
        return mAppId;
    }


    public int getClientType() {
        return mClientType;
    }

    public Context getContext() {
        return mContext;
    }


    public String getToken() {
        return mToken;
    }

    public String getVersion() {
        return mVersion;
    }


    public boolean isInit() {
        return mInit;
    }


    public void setToken(String token) {
        // A null token becomes the empty string, which keeps the non-null guarantee of getToken.
        mToken = token == null ? "" : token;
    }


}
