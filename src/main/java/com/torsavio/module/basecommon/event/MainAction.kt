/*
 * An action for the home screen to carry out, posted from outside it (notification, floating
 * window, other screens).
 */
package com.torsavio.module.basecommon.event

data class MainAction(val action: Action) {

    enum class Action {
        /** 直接出车，不再播报 */
        ACTION_START_DIRECTLY,
        /** 出车 */
        ACTION_START,
        /** 收车 */
        ACTION_STOP
    }
}
