/*
 * Shows the configured video in a non-cancelable dialog with a ticking elapsed/total label, a
 * play/pause check box and a music-volume seek bar. Once onInfo fires, the handler loop is
 * started, and updateProgress advances a seconds counter on each tick. When the counter passes the
 * duration, updateProgress waits 3000 ms and then calls dismissAndRelease. The full-screen button
 * pauses the loop and opens VideoFullScreenActivity with the current counter. resumePlayback then
 * takes a position back and continues from it. Closing or finishing stores todayTime in shared
 * preferences. The volume seek bar works the same way as in the full-screen activity.
 */
package com.torsavio.module.business.ui.dialog

import android.content.Context
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import com.torsavio.module.business.R
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.ui.activity.VideoFullScreenActivity
import com.torsavio.module.business.utils.VolumeChangeHelper
import com.blankj.utilcode.util.ScreenUtils
import com.bralevex.library.baselibrary.cache.CommonCacheModel as AppData
import com.bralevex.library.util.app.ActivityLifecycleManager

/**
 * todayTime is the string stored under "LoginTime" when the dialog is closed or released.
 */
class VideoDialog(ctx: Context, private val todayTime: String) : Dialog(ctx), MediaPlayer.OnInfoListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, VolumeChangeHelper.VolumeChangeListener {

    private var videoView: VideoView? = null

    /**
     * Elapsed seconds shown in the label; overwritten by resumePlayback and reset to 1 when
     * released.
     */
    private var progressSeconds = 1

    private var durationSeconds = 0

    private var volumeSeekBar: SeekBar? = null

    private var audioManager: AudioManager? = null

    private var statusCheckBox: CheckBox? = null

    private var progressText: TextView? = null

    private var closeButton: ImageView? = null

    private var fullscreenButton: ImageView? = null

    /**
     * Recreated by every onInfo call; stop paths remove the current instance.
     */
    private var progressRunnable: Runnable? = null

    private val handler: Handler = Handler()

    private var volumeHelper: VolumeChangeHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close the dialog; it ends only through the close button,
        // the end of playback or dismissAndRelease.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_dialog_video, null)
        val dialogWidth = (ScreenUtils.getScreenWidth() * 0.9).toInt()
        val dialogHeight = (dialogWidth * 0.75).toInt()
        val layoutParams = ViewGroup.LayoutParams(dialogWidth, dialogHeight)
        setContentView(inflate, layoutParams)

        videoView = findViewById(R.id.videoView)
        statusCheckBox = findViewById(R.id.video_status)
        progressText = findViewById(R.id.video_progress)
        closeButton = findViewById(R.id.video_close)
        fullscreenButton = findViewById(R.id.video_fullscreen)
        volumeSeekBar = findViewById(R.id.seekbar_voice)

        closeButton?.setOnClickListener( View.OnClickListener { onCloseClick(it) })
        fullscreenButton?.setOnClickListener { openFullScreen(it) }

        val mediaController = MediaController(context)
        mediaController.setAnchorView(videoView)
        // Playback starts asynchronously; onInfo runs once the player reports state.
        val uri = Uri.parse("https://media.example/" + AppData.instance.getConfig().videoPath)
        videoView?.setMediaController(mediaController)
        videoView?.setVideoURI(uri)
        videoView?.start()
        videoView?.setOnInfoListener(this)

        // Set before the listener is attached, so it does not trigger onCheckedChanged.
        statusCheckBox?.isChecked = true
        statusCheckBox?.setOnCheckedChangeListener(this)

        // Throws if ActivityLifecycleManager has no current activity.
        val activity = ActivityLifecycleManager.currentActivity()!!
        val systemService = activity.getSystemService(Context.AUDIO_SERVICE)
        audioManager = systemService as AudioManager
        val streamMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Synced before the listener is attached, so the initial values are not written back as
        // volume.
        volumeSeekBar?.max = streamMaxVolume!!
        volumeSeekBar?.progress = streamVolume!!
        volumeSeekBar?.setOnSeekBarChangeListener(this)

        volumeHelper = VolumeChangeHelper(context)
        volumeHelper?.register(this)
    }

    /**
     * A null position becomes 0, and only a positive one seeks. For example, resumePlayback(42,
     * true) removes the pending tick, sets the counter to 42, seeks to 42000 ms and plays.
     * Checking the box also fires onCheckedChanged, which starts the player if it is stopped.
     */
    fun resumePlayback(intExtra: Int?, needStopTime: Boolean) {
        if (needStopTime) progressRunnable?.let { handler.removeCallbacks(it) }
        this.progressSeconds = intExtra ?: 0
        if (intExtra != null && intExtra > 0) {
            videoView?.seekTo(this.progressSeconds * 1000)
        }
        statusCheckBox?.isChecked = true
        videoView?.start()
        progressRunnable?.let { handler.removeCallbacks(it); handler.post(it) }
    }

    fun dismissAndRelease() {
        // Writes todayTime into the private "LastLoginTime" preferences; apply stores it
        // asynchronously.
        val share: SharedPreferences = context.getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE)
        val editor = share.edit()
        editor.putString("LoginTime", todayTime)
        editor.apply()
        dismiss()
        // 重置进度
        progressSeconds = 1
        // Cancels both the tick loop and any pending delayed dismissal.
        handler.removeCallbacksAndMessages(null)
        volumeHelper?.unregister()
        videoView?.stopPlayback()
        videoView = null
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // A null player gives a duration of 0; 125000 ms gives 125 s, shown as "2:05".
        durationSeconds = mp?.getDuration()?.div(1000) ?: 0
        progressRunnable?.let { handler.removeCallbacks(it) }
        progressRunnable = Runnable { updateProgress() }
        handler.removeCallbacks(progressRunnable!!)
        // No started flag here, so each info event removes and reposts the loop.
        handler.post(progressRunnable!!)
        return true
    }

    /**
     * Shows the value, then advances it. With durationSeconds 125, the tick showing "2:05/2:05"
     * moves the counter to 126, which is clamped to 125 and stops ticking.
     */
    private fun updateProgress() {
        progressText?.text = "${formatTime(progressSeconds)}/${formatTime(durationSeconds)}"
        progressSeconds++
        if (progressSeconds > durationSeconds) {
            progressSeconds = durationSeconds
            progressRunnable?.let { handler.removeCallbacks(it) }
            // The final time stays on screen for 3000 ms before the preference is written and the
            // player released.
            handler.postDelayed({
                dismissDelayed()
            }, 3000)
        } else {
            progressRunnable?.let { handler.postDelayed(it, 999L) }
        }
    }

    private fun dismissDelayed() {
        this.dismissAndRelease()
    }

    /**
     * Same m:ss rendering as the full-screen activity: 9 gives "0:09", 125 gives "2:05".
     */
    private fun formatTime(seconds: Int): String {
        return if (seconds < 10) {
            "0:0${seconds}"
        } else if (seconds < 60) {
            "0:${seconds}"
        } else {
            val minuteSeconds = seconds / 60
            val seconds = seconds % 60
            if (seconds < 10) {
                "${minuteSeconds}:0${seconds}"
            } else {
                "${minuteSeconds}:${seconds}"
            }
        }
    }

    private fun onCloseClick(it: View?) {
        dismissAndRelease()
    }

    private fun openFullScreen(v: View?) {
        // Stops the loop while full screen plays; the dialog itself stays shown.
        progressRunnable?.let { handler.removeCallbacks(it) }
        val intent = Intent(context, VideoFullScreenActivity::class.java)
        intent.putExtra("videoProgress", progressSeconds)
        val activity = ActivityLifecycleManager.currentActivity()!!
        // The result goes to the current activity's onActivityResult with request code 0x110, not
        // to this dialog.
        activity.startActivityForResult(intent, MainActivity.REQUEST_VIDEO_FULL_SCREEN)
    }

    /**
     * Unchecking pauses and stops the loop; checking restarts the player if it is not already
     * playing and reposts the loop.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (!videoView?.isPlaying()!!) {
                videoView?.start()
            }
            progressRunnable?.let { handler.removeCallbacks(it); handler.post(it) }
        } else {
            progressRunnable?.let { handler.removeCallbacks(it) }
            videoView?.pause()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Writes the seek bar value as the music-stream volume with no flags, including when
        // progress is set from code.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onVolumeMuted() {
        // Rereads the music stream after a mute so the seek bar shows the system value.
        val streamMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar?.max = streamMaxVolume!!
        volumeSeekBar?.progress = streamVolume!!
    }

    override fun onVolumeRestored() {
        val streamMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Same resync as onVolumeMuted, but falls back to max 100 and progress 0 when no value is
        // available.
        volumeSeekBar?.max = streamMaxVolume ?: 100
        volumeSeekBar?.progress = streamVolume ?: 0
    }

}
