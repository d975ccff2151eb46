/*
 * Stand-in for the Tencent navigation SDK's NavRecommendRouteInfo (no registry serves the SDK): a faster route offered on the way. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavRecommendRouteInfo extends BaseModel {
}
