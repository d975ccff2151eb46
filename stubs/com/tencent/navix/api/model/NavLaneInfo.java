/*
 * Stand-in for the Tencent navigation SDK's NavLaneInfo (no registry serves the SDK): the lanes at the next junction. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavLaneInfo extends BaseModel {
}
