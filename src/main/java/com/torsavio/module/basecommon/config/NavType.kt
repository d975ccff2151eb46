/*
 * Navigation choices, each holding a mutable Chinese display label: a built-in navigator or two
 * external map apps.
 */
package com.torsavio.module.basecommon.config

/**
 * 导航类型
 */
enum class NavType(var value:String) {
    INSIDE("内置导航"),
    BAIDU("百度地图"),
    GAODE("高德地图"),
}
