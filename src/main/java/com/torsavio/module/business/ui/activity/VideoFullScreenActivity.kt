/*
 * Plays the configured video full screen, starting at a position in seconds passed in the
 * "videoProgress" extra, and hands the final position back in the same extra with result code 272.
 * When onInfo fires, it seeks to the saved position, reads the duration and starts a handler loop.
 * In that loop, updateProgress redraws the elapsed/total label and advances a counter on each
 * tick. The check box, onPause and every exit path stop the loop by removing progressRunnable from
 * the shared handler. A seek bar mirrors and sets the system music-stream volume, kept in sync by
 * VolumeChangeHelper callbacks.
 */
package com.torsavio.module.business.ui.activity

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.MediaController
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.torsavio.module.business.R
import com.torsavio.module.business.ui.MainActivity
import com.torsavio.module.business.utils.VolumeChangeHelper
import com.bralevex.library.baselibrary.cache.CommonCacheModel as AppData
import com.bralevex.library.util.app.ActivityLifecycleManager

class VideoFullScreenActivity : AppCompatActivity(), MediaPlayer.OnInfoListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, VolumeChangeHelper.VolumeChangeListener {

    private var playRequested = false

    private var audioManager: AudioManager? = null

    private var videoView: VideoView? = null

    /**
     * Elapsed position in whole seconds, counted by updateProgress rather than read from the
     * player, and returned to the caller on every exit path.
     */
    private var progressSeconds = 1

    /**
     * Total length in whole seconds; stays 0 until onInfo reads it from the player.
     */
    private var durationSeconds = 0

    private var volumeSeekBar: SeekBar? = null

    private var statusCheckBox: CheckBox? = null

    private var progressText: TextView? = null

    /**
     * Created on the first onInfo call and reused after; the stop paths remove it from the handler.
     */
    private var progressRunnable: Runnable? = null

    /**
     * True while the tick loop is running; cleared on pause so the next onInfo posts the loop
     * again.
     */
    private var started = false

    private val handler: Handler = Handler()

    private var volumeHelper: VolumeChangeHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()

        setContentView(R.layout.activity_video_full_screen)

        // Defaults to 0 when the caller passes no position.
        progressSeconds = intent.getIntExtra("videoProgress",0)

        videoView = findViewById(R.id.videoView)

        statusCheckBox = findViewById(R.id.video_status)

        progressText = findViewById(R.id.video_progress)

        volumeSeekBar = findViewById(R.id.seekbar_voice)

        findViewById<ImageView>(R.id.video_small).setOnClickListener { finishWithProgress(intent, it) }

        val mediaController = MediaController(this)
        mediaController.setAnchorView(videoView)
        // Playback starts asynchronously; onInfo runs once the player reports state.
        val uri = Uri.parse("https://media.example/" + AppData.instance.getConfig().videoPath)
        videoView?.setMediaController(mediaController)
        videoView?.setVideoURI(uri)
        videoView?.start()
        videoView?.setOnInfoListener(this)

        // Checked before the listener is attached, so this initial state does not trigger
        // onCheckedChanged.
        statusCheckBox?.isChecked = true
        statusCheckBox?.setOnCheckedChangeListener(this)

        // Throws if ActivityLifecycleManager has no current activity.
        val activity = ActivityLifecycleManager.currentActivity()!!
        val systemService = activity.getSystemService(Context.AUDIO_SERVICE)
        audioManager = systemService as AudioManager
        val streamMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Max and progress are set before the listener is attached, so this first sync does not
        // write the volume back to the system.
        volumeSeekBar?.max = streamMaxVolume!!
        volumeSeekBar?.progress = streamVolume!!
        volumeSeekBar?.setOnSeekBarChangeListener(this)

        volumeHelper = VolumeChangeHelper(this)
        volumeHelper?.register(this)
    }

    override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        // Seeks in milliseconds, so a saved 42 s becomes 42000.
        videoView?.seekTo(progressSeconds * 1000)
        // Integer division drops the fraction: 90500 ms gives 90.
        durationSeconds = mp?.getDuration()!! / 1000
        if (progressRunnable == null) progressRunnable = Runnable { updateProgress() }
        // Only the first info event after a start or resume posts the loop, so later events do not
        // add a second one.
        if (!started) {
            handler.removeCallbacks(progressRunnable!!)
            handler.post(progressRunnable!!)
        }
        started = true
        return true
    }

    /**
     * Shows the value, then advances it. With durationSeconds 90, the tick that shows "1:30/1:30"
     * pushes the counter to 91, which is clamped back to 90 and ends the activity.
     */
    private fun updateProgress() {
        progressText?.text = "${formatTime(progressSeconds)}/${formatTime(durationSeconds)}"
        progressSeconds++
        if (progressSeconds > durationSeconds) {
            progressSeconds = durationSeconds
            handler.removeCallbacks(progressRunnable!!)
            intent.putExtra("videoProgress", progressSeconds)
            setResult(MainActivity.RESULT_VIDEO_FULL_SCREEN, intent)
            finish()
        } else {
            // Schedules the next tick 999 ms later.
            handler.postDelayed(progressRunnable!!, 999L)
        }

    }

    /**
     * Renders m:ss: 7 gives "0:07", 45 gives "0:45", 65 gives "1:05". Minutes are not capped, so
     * 3700 gives "61:40".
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

    /**
     * Back returns the current position with result 272 before the default key handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            intent.putExtra("videoProgress", progressSeconds)
            setResult(MainActivity.RESULT_VIDEO_FULL_SCREEN, intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Unchecking pauses, stops the tick loop and clears started. Checking restarts the player
     * and posts the loop again if onInfo has already created it.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        playRequested = isChecked
        if (isChecked) {
            if (!videoView?.isPlaying()!!) {
                videoView?.start()
            }
            if (!started) {
                progressRunnable?.let {
                    handler.removeCallbacks(it)
                    handler.post(it)
                    started = true
                }
            }
        } else {
            progressRunnable?.let { handler.removeCallbacks(it) }
            videoView?.pause()
            started = false
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is attached, so this triggers onCheckedChanged, which does the same pause
        // work as the lines below.
        statusCheckBox?.setChecked(false)
        started = false
        videoView?.pause()
        progressRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending tick so nothing touches the view after it is released.
        handler.removeCallbacksAndMessages(null)
        volumeHelper?.unregister()
        videoView?.stopPlayback()
        videoView = null
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Applies the seek bar value as the music-stream volume with no flags; this also runs when
        // progress is set from code.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * Rereads the music stream so the seek bar matches the system. Setting progress re-enters
     * onProgressChanged with the same value.
     */
    override fun onVolumeMuted() {
        val streamMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar?.max = streamMaxVolume!!
        volumeSeekBar?.progress = streamVolume!!
    }

    override fun onVolumeRestored() {
        val streamMaxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val streamVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeSeekBar?.max = streamMaxVolume!!
        volumeSeekBar?.progress = streamVolume!!
    }

    private fun finishWithProgress(intent: Intent, it: View) {
        // Stops the loop first so the position cannot advance after it is written.
        progressRunnable?.let { handler.removeCallbacks(it) }
        intent.putExtra("videoProgress", progressSeconds)
        setResult(MainActivity.RESULT_VIDEO_FULL_SCREEN, intent)
        finish()
    }
}
