/*
 * Stand-in for the Tencent navigation SDK's NavMode: how the navigation view shows the map.
 */
package com.tencent.navix.api.model;

public enum NavMode {
    MODE_3D_TOWARDS_UP,
    MODE_2D_TOWARDS_NORTH,
    MODE_OVERVIEW
}
