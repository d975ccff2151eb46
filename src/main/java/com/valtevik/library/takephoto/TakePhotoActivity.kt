package com.valtevik.library.takephoto

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.valtevik.library.takephoto.fileprovider.FileUtil
import com.valtevik.library.takephoto.util.toast
import java.io.File

/**
 * Takes one photo, or one video with EXTRA_VIDEO, with the device's camera app
 * (MediaStore.ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE) into the take-photo folder, and returns
 * the file's path as EXTRA_PATH with RESULT_OK; RESULT_CANCELED when nothing was taken.
 */
class TakePhotoActivity : AppCompatActivity() {

    private var file: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // 相机返回前本页被回收：文件名已保存，等待结果
            file = savedInstanceState.getString(KEY_FILE)?.let { File(it) }
            return
        }
        val video = intent.getBooleanExtra(EXTRA_VIDEO, false)
        val target = FileUtil.createMediaFile(this, if (video) ".mp4" else ".jpg")
        file = target
        val capture = Intent(if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUri(this, target))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (video) capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, TakePhotoConfig.videoMaxSeconds)
        try {
            startActivityForResult(capture, REQUEST_CAPTURE)
        } catch (e: ActivityNotFoundException) {
            toast("未找到可用的相机")
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FILE, file?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAPTURE) return
        val taken = file
        if (resultCode == Activity.RESULT_OK && taken != null && taken.length() > 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PATH, taken.path))
        } else {
            taken?.delete()
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val EXTRA_VIDEO = "EXTRA_VIDEO"
        const val EXTRA_PATH = "EXTRA_PATH"
        private const val KEY_FILE = "KEY_FILE"
        private const val REQUEST_CAPTURE = 1

        /** Opens the camera for a photo (or a video); the path comes back to onActivityResult. */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity, requestCode: Int, video: Boolean = false) {
            activity.startActivityForResult(
                Intent(activity, TakePhotoActivity::class.java).putExtra(EXTRA_VIDEO, video), requestCode
            )
        }

        /** The path of the photo or video taken, from the result intent. */
        @JvmStatic
        fun getPath(data: Intent?): String? = data?.getStringExtra(EXTRA_PATH)
    }
}
