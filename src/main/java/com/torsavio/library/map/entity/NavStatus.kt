/*
 * Defines pairs of integer navigation flags in which every pair reuses 1 and 2, so a value only
 * has meaning within its own pair.
 */
package com.torsavio.library.map.entity

/**
 * <p>
 * 导航状态标示，包含轻导航和全屏导航两种标示
 * </p>
 *
 */
interface NavStatus {
    companion object {
        const val NAV_LIGHT = 1
        const val NAV_FULL = 2
        const val NAV_MAIN_ROAD = 1
        const val NAV_SIDE_ROAD = 2
        const val NAV_BRIDGE_UP = 1
        const val NAV_BRIDGE_DOWN = 2
        const val NAV_OVER_ALL = 1
        const val NAV_RESET = 2
    }
}
