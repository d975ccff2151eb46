/*
 * Stand-in for the Tencent cloud SDK core: where a service gets its credentials.
 */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {

    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}
