/*
 * Stand-in for the Tencent cloud SDK core: credentials that are valid for a time.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    String getSecretKey();

    /** Seconds since the epoch. */
    long getExpiredTime();

    boolean isValid();
}
