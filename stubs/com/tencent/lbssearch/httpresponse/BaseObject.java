/*
 * Stand-in for the Tencent search SDK's BaseObject, the base of its answers: status 0 and "query
 * ok" on success.
 */
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message = "query ok";
}
