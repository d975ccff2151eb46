/*
 * Stand-in for the Tencent navigation SDK's NavTollStationInfo (no registry serves the SDK): a toll station ahead. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavTollStationInfo extends BaseModel {
}
