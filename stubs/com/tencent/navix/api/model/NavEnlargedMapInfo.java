/*
 * Stand-in for the Tencent navigation SDK's NavEnlargedMapInfo (no registry serves the SDK): an enlarged junction picture. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavEnlargedMapInfo extends BaseModel {
}
