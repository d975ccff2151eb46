/*
 * Mutable navigation preferences: auto-start is off and the built-in navigator is chosen by
 * default.
 */
package com.torsavio.module.basecommon.config

class NavSettingConfig {
    /**
     * 是否自动导航
     */
    var isAutoOpenNavigation:Boolean = false
    /**
     * 导航类型
     */
    var navType:NavType = NavType.INSIDE
}
