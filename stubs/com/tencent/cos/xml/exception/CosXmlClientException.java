/*
 * Stand-in for the Tencent COS SDK (not served by any registry): a client-side upload failure.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
