/*
 * Stand-in for the Tencent navigation SDK's NavIdleSectionInfo (no registry serves the SDK): a stretch without guidance. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavIdleSectionInfo extends BaseModel {
}
