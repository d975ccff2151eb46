/*
 * Stand-in for the Tencent search SDK's HttpResponseListener: the answer of a search request, on
 * the main thread.
 */
package com.tencent.lbssearch;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}
