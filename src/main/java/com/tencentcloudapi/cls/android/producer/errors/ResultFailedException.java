/*
 * Wraps a failed ProducerResult in an exception, and each getter reads its error code, message or
 * reserved-attempt list from that stored result.
 */
package com.tencentcloudapi.cls.android.producer.errors;

import com.tencentcloudapi.cls.android.producer.common.u471;
import com.bralevex.library.ProducerResult;

import java.util.List;

/**
 * 发送结果返回失败 返回
 */
public class ResultFailedException extends ProducerException {

    private final ProducerResult result;

    public ResultFailedException(ProducerResult result) {
        this.result = result;
    }

    /**
     * 错误Code
     */

    public String getErrorCode() {
        // Reads the stored result on every call; if the constructor got null, this getter and the
        // next two throw NullPointerException.
        return this.result.errorCode();
    }



    /**
     * 错误消息
     */
    public String getErrorMessage() {
        return this.result.errorMessage();
    }


    /**
     * 重试列表
     */
    public List<u471> getReservedAttempts() {
        return this.result.reservedAttempts();
    }

    /**
     * 错误结果
     */
    public ProducerResult getResult() {
        return result;
    }
}
