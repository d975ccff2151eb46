/*
 * Stand-in for the Tencent navigation SDK's MapKernelNavi: the map engine a navigation map view
 * asks for.
 */
package com.tencent.mapsdk.navi;

public enum MapKernelNavi {
    VectorNavi
}
