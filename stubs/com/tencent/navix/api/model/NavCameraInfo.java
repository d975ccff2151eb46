/*
 * Stand-in for the Tencent navigation SDK's NavCameraInfo (no registry serves the SDK): a speed or traffic camera ahead. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavCameraInfo extends BaseModel {
}
