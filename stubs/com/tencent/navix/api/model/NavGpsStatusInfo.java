/*
 * Stand-in for the Tencent navigation SDK's NavGpsStatusInfo (no registry serves the SDK): the GPS signal state. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavGpsStatusInfo extends BaseModel {
}
