/*
 * Stand-in for the Tencent navigation SDK's NavTrafficJamInfo (no registry serves the SDK): a traffic jam ahead. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavTrafficJamInfo extends BaseModel {
}
