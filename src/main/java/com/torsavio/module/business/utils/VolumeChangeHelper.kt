/*
 * Turns the system volume-change broadcast into mute and restore callbacks for the music stream
 * only. register stores the listener and registers an inner receiver on the held context, and
 * unregister removes it and clears the field, so a repeat unregister does nothing. The receiver
 * reads the live music level through AudioManager instead of trusting the broadcast extras.
 */
package com.torsavio.module.business.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class VolumeChangeHelper(private var context: Context) {
    private var volumeReceiver: VolumeBroadCastReceiver? = null
    /**
     * If the cast yields null, the level read later falls back to -1 and neither callback fires.
     */
    private var audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    private var volumeListener: VolumeChangeListener? = null
    fun unregister() {
        volumeReceiver?.let {
            context.unregisterReceiver(it)
            volumeReceiver = null
        }
    }

    fun register(volumeChangeListener: VolumeChangeListener) {
        this.volumeListener = volumeChangeListener
        volumeReceiver = VolumeBroadCastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
        volumeReceiver?.let {
            context.registerReceiver(it, intentFilter)
        }
    }

    inner class VolumeBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                // A missing extra defaults to -1, which never equals STREAM_MUSIC, so such
                // broadcasts are ignored.
                val volumeType = intent!!.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
                if (volumeType == AudioManager.STREAM_MUSIC) {
                    val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
                    // Level 5 calls onVolumeRestored and 0 calls onVolumeMuted. Restored fires on
                    // every change while above zero, not only when leaving mute.
                    if (currentVolume > 0) {
                        // 处理音频恢复的逻辑
                        volumeListener?.onVolumeRestored()
                    } else if (currentVolume == 0) {
                        // 静音了
                        volumeListener?.onVolumeMuted()
                    }
                }
            }
        }
    }

    interface VolumeChangeListener {
        fun onVolumeMuted()
        fun onVolumeRestored()
    }
}
