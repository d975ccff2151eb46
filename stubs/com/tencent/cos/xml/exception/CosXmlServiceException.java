/*
 * Stand-in for the Tencent COS SDK: the storage service refused the upload.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudServiceException;

public class CosXmlServiceException extends QCloudServiceException {

    public CosXmlServiceException(String message, int statusCode) {
        super(message, statusCode);
    }
}
