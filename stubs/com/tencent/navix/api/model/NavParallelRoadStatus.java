/*
 * Stand-in for the Tencent navigation SDK's NavParallelRoadStatus (no registry serves the SDK): whether a parallel (main/side, bridge) road is near. The app
 * and the stand-in navigator only pass it on, so it carries nothing.
 */
package com.tencent.navix.api.model;

public class NavParallelRoadStatus extends BaseModel {
}
