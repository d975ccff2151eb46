/*
 * Settings for the speech engine: the vendor account (app id, key, secret, serial number) and
 * whether it logs. Android's own engine, which SpeechManager uses, needs no account.
 */
package com.bralevex.library.tts.config

data class TtsConfig(
    val appId: String?,
    val appKey: String?,
    val appSecret: String?,
    val sn: String?,
    val debug: Boolean = false
)
