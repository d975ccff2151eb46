/*
 * Collects app-wide constants in nested interfaces. Their companion objects hold keys for stored
 * preferences, broadcast action strings, request and mode codes, a navigation log tag, signal type
 * codes, a privacy policy address and the package names of two external map apps.
 */
package com.torsavio.module.basecommon.constant

/**
 * App常量定义
 */
object Constant {
    
    /**
     * SharedPreferences键
     */
    interface StorageKeys {
        companion object {
            const val ENV = "env"
            const val USER = "user"
            const val NEW_MESSAGE = "new_message"
            const val WINDOW_X = "WINDOW_X"
            const val WINDOW_Y = "WINDOW_Y"
            const val WINDOW_TIP_DATE = "WINDOW_TIP_DATE"
            const val COMMON_CONFIG = "common_config"
            const val BILL_CONFIG = "bill_config"
            const val PROMPT_HEALTH_COMMITMENT = "PROMPT_HEALTH_COMMITMENT"
            const val PROMPT_HEALTH_REPORT = "PROMPT_HEALTH_REPORT"
            const val OBJECT_AD = "OBJECT_AD"
            const val NAV_SETTING_CONFIG = "nav_setting_config"
            const val B_A = "b_a"
            const val B_B = "b_b"
            const val N_S = "n_s"
            const val P_S = "p_s"
            /**
             * Unlike the keys above, these are declared without const, so they are read through a
             * companion getter and cannot appear in annotation arguments.
             */
            val location = "location"
            val homeAddress = "homeAddress"
        }
    }

    /**
     * The type field is var, so any caller can change a constant's number for the whole process.
     * It starts at 0 for NORMAL and 1 for RELAY.
     */
    enum class SendOrderType(var type:Int) {
        NORMAL(0),
        RELAY(1)
    }

    /**
     * 广播Action
     */
    interface BroadcastActions {
        companion object {
            const val GPS_SIGNAL_CHANGED_ACTION = "cn.skio.ldcx.driver.action.gps_signal_changed"
            const val MEDIA_VOLUME_CHANGED_ACTION = "cn.skio.ldcx.driver.action.media_volume_changed"
            /**
             * A platform-defined action string, unlike the two app-defined actions above it.
             */
            const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        }
    }

    /**
     * 请求码
     */
    interface RequestCodes {
        companion object {
            /**
             * The four codes are distinct but declared out of numeric order, so keep any new code
             * different from all of them.
             */
            const val CODE_1103 = 1103
            const val CODE_1101 = 1101
            const val CODE_1104 = 1104
            const val CODE_1102 = 1102
        }
    }

    /**
     * 模式代码
     */
    interface ModeCodes {
        companion object {
            const val TYPE_2 = 2
            const val TYPE_0 = 0
            const val TYPE_1 = 1
        }
    }

    /**
     * 导航标签
     */
    interface NaviTagConstants {
        companion object {
            const val TAG = "NAVI_TAG"
        }
    }

    /**
     * 信号类型
     */
    interface SignalTypes {
        companion object {
            /**
             * Numeric codes and string names share this group. The numbers cover 1 through 7 with
             * no gaps but are declared out of order.
             */
            const val CODE_1 = 1
            const val GPS = "gps"
            const val CODE_2 = 2
            const val VOLUME = "volume"
            const val CODE_3 = 3
            const val CODE_7 = 7
            const val CODE_6 = 6
            const val CODE_4 = 4
            const val CODE_5 = 5
        }
    }

    /**
     * 隐私政策URL
     */
    interface PrivacyUrls {
        companion object {
            const val PRIVACY_POLICY_URL = "https://m.rideservice.example/app-agreement/personal_information/index.html"
        }
    }

    /**
     * 地图应用包名
     */
    interface MapPackages {
        companion object {
            /**
             * One package name for each external map app, matching the two non-built-in NavType
             * choices.
             */
            const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
            const val AMAP_PACKAGE = "com.autonavi.minimap"
        }
    }
}
