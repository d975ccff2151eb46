/*
 * Stand-in for the Tencent navigation SDK's NavWaypoint (no registry serves the SDK): a point to pass on the way. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavWaypoint extends BaseModel {
}
