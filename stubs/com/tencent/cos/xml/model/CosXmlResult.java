/*
 * Stand-in for the Tencent COS SDK: the answer to a request; accessUrl is where the object is.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    public CosXmlResult(int httpCode, String httpMessage, String accessUrl) {
        this.httpCode = httpCode;
        this.httpMessage = httpMessage;
        this.accessUrl = accessUrl;
    }
}
