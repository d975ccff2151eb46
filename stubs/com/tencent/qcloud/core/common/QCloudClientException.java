/*
 * Stand-in for the Tencent cloud SDK core (not served by any registry): a failure on the client
 * side (no credentials, no connection).
 */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {

    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
