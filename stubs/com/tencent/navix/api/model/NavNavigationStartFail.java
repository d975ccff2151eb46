/*
 * Stand-in for the Tencent navigation SDK's NavNavigationStartFail (no registry serves the SDK): why a navigation could not start. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavNavigationStartFail extends BaseModel {
}
