/*
 * Stand-in for the Tencent navigation SDK's BaseModel, the base of its data classes.
 */
package com.tencent.navix.api.model;

public class BaseModel {
}
