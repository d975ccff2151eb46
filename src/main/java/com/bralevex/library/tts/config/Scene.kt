/*
 * Playback scenes, each paired with a fixed integer value.
 */
package com.bralevex.library.tts.config

enum class Scene(val value: Int) {

    // 导航
    Navigation(0),

    // 应用
    Application(1),

    // 推送
    Push(2)

}
