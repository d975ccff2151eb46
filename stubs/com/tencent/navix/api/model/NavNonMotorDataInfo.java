/*
 * Stand-in for the Tencent navigation SDK's NavNonMotorDataInfo (no registry serves the SDK): the guidance data of a ride or walk. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavNonMotorDataInfo extends BaseModel {
}
