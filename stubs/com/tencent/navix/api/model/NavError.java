/*
 * Stand-in for the Tencent navigation SDK's NavError: a code and a message.
 */
package com.tencent.navix.api.model;

public class NavError extends BaseModel {
    private final int errorCode;
    private final String message;

    public NavError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
