/*
 * Stand-in for the Tencent navigation SDK's NavDayNightStatus (no registry serves the SDK): whether the navigation view is in day or night style. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavDayNightStatus extends BaseModel {
}
