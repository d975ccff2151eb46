/*
 * Stand-in for the Tencent navigation SDK's NavTTSMode (no registry serves the SDK): the voice guidance mode. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavTTSMode extends BaseModel {
}
