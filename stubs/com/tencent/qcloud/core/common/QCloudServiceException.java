/*
 * Stand-in for the Tencent cloud SDK core: a refusal by the storage service, with its HTTP status.
 */
package com.tencent.qcloud.core.common;

public class QCloudServiceException extends Exception {

    private final int statusCode;

    public QCloudServiceException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
