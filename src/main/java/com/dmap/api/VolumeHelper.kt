package com.dmap.api

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.bralevex.library.baselibrary.base.BaseApplication
import com.torsavio.module.basecommon.constant.Constant

/**
 * Checks the media volume that order announcements play at, and tells the top tip whether it is
 * too low (below a third of the maximum): the broadcast MEDIA_VOLUME_CHANGED_ACTION with the extra
 * "volume", 6 too low or 5 normal.
 */
object VolumeHelper {
    const val MEDIA_VOLUME_CHANGED_ACTION = Constant.BroadcastActions.MEDIA_VOLUME_CHANGED_ACTION
    const val VOLUME_NORMAL = 5
    const val VOLUME_LOW = 6

    @JvmStatic
    fun isVolumeLow(context: Context): Boolean {
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 3 < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    @JvmStatic
    fun checkVolume() {
        val context = BaseApplication.appContext
        val intent = Intent(MEDIA_VOLUME_CHANGED_ACTION)
            .setPackage(context.packageName)
            .putExtra("volume", if (isVolumeLow(context)) VOLUME_LOW else VOLUME_NORMAL)
        context.sendBroadcast(intent)
    }
}
