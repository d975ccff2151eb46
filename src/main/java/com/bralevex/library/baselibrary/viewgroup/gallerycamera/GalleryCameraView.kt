package com.bralevex.library.baselibrary.viewgroup.gallerycamera

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.library.ToastUtil
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.cos.TencentCloudUploader
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.baselibrary.oss.OssUploadFileListener
import com.bralevex.library.util.concurrent.GlobalExecutor
import com.dmap.api.ImageLoader
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import java.util.UUID

/**
 * A grid of photos. When editable, the user adds photos (up to a maximum) from the gallery or the
 * camera, through the platform's picker and camera apps, and removes them with the cross on each.
 * An added photo is uploaded under the directory given to [init]; [result] is the list of the
 * photos' stored addresses, or of the addresses given to [setNewData].
 */
class GalleryCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val photos = ArrayList<String>()
    private var dir = "photos"
    private var mode = MODE_GALLERY_CAMERA
    private var editable = false
    private var maxCount = 9
    private var callback: ((deleteUrl: String?, index: Int, pos: Int) -> Unit)? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private val cellSize = (80 * resources.displayMetrics.density).toInt()

    init {
        layoutManager = GridLayoutManager(context, SPAN_COUNT)
        adapter = PhotoAdapter()
    }

    /** [mode] is GALLERY, CAMERA or GALLERY_CAMERA (the user picks one of both). */
    fun init(dir: String, mode: String, editable: Boolean, maxCount: Int) {
        this.dir = dir
        this.mode = mode
        this.editable = editable
        this.maxCount = maxCount
        adapter?.notifyDataSetChanged()
    }

    /**
     * Called after each change: a photo added (deleteUrl null) or removed (deleteUrl its path), at
     * [index] in the list; pos is the number of photos after the change.
     */
    fun setCallback(callback: (deleteUrl: String?, index: Int, pos: Int) -> Unit) {
        this.callback = callback
    }

    val result: List<String>
        get() = ArrayList(photos)

    fun setNewData(list: List<String>?) {
        photos.clear()
        list?.let { photos.addAll(it.take(maxCount)) }
        adapter?.notifyDataSetChanged()
    }

    private fun pick() {
        val activity = findActivity() ?: return
        val launcher = launcher ?: activity.activityResultRegistry.register(
            "gallery_camera_" + System.identityHashCode(this),
            ActivityResultContracts.StartActivityForResult()
        ) { r -> if (r.resultCode == Activity.RESULT_OK) r.data?.let { addPhoto(it) } }.also { launcher = it }
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        launcher.launch(
            when (mode) {
                MODE_GALLERY -> gallery
                MODE_CAMERA -> camera
                else -> Intent.createChooser(gallery, "选择图片").putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
            }
        )
    }

    /** A picked photo comes as a content address; a camera without an output file gives a bitmap. */
    private fun addPhoto(data: Intent) {
        if (photos.size >= maxCount) return
        val file = File(File(context.filesDir, dir).apply { mkdirs() }, UUID.randomUUID().toString() + ".jpg")
        val uri = data.data
        val saved = if (uri != null) {
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } != null
        } else {
            (data.extras?.get("data") as? Bitmap)?.let { bitmap ->
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } == true
        }
        if (saved) upload(file)
    }

    /**
     * Stores the photo under [dir] with the storage that trip recordings go to (COS, or OSS when the
     * setting upload.channel is "oss"); its stored address then joins [result].
     */
    private fun upload(file: File) {
        val key = "$dir/${file.name}"
        val done: (String?) -> Unit = { address ->
            post {
                file.delete()
                if (address == null) {
                    ToastUtil.show(context, "图片上传失败，请重试")
                } else if (photos.size < maxCount) {
                    photos.add(address)
                    adapter?.notifyDataSetChanged()
                    callback?.invoke(null, photos.size - 1, photos.size)
                }
            }
        }
        if (System.getProperty("upload.channel") == "oss") {
            GlobalExecutor.getIOExecutor(TAG).execute {
                val oss = OssServiceManager.getInstance().createOssService()
                oss?.multipartUploadFile(key, file.absolutePath, object : OssUploadFileListener {
                    override fun onError(code: Int) = done(null)
                    override fun onSuccess() = done(oss.objectUrl(key))
                }) ?: done(null)
            }
        } else {
            TencentCloudUploader.uploadFile(context, EnvConfigManager.getOssBucketName(), key, file.absolutePath,
                object : TencentCloudUploader.UploadListener {
                    override fun onSuccess(result: CosXmlResult) = done(result.accessUrl)
                    override fun onError(exception: Exception) = done(null)
                })
        }
    }

    private fun remove(index: Int) {
        val path = photos.removeAt(index)
        adapter?.notifyDataSetChanged()
        callback?.invoke(path, index, photos.size)
    }

    private fun findActivity(): ComponentActivity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is ComponentActivity) return c
            c = c.baseContext
        }
        return null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        launcher?.unregister()
        launcher = null
    }

    private inner class PhotoAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = photos.size + if (editable && photos.size < maxCount) 1 else 0

        override fun getItemViewType(position: Int) = if (position < photos.size) TYPE_PHOTO else TYPE_ADD

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val cell = FrameLayout(parent.context).apply {
                layoutParams = LayoutParams(cellSize, cellSize)
                setPadding(cellSize / 20, cellSize / 20, cellSize / 20, cellSize / 20)
            }
            if (viewType == TYPE_ADD) {
                cell.addView(TextView(parent.context).apply {
                    text = "添加图片"
                    gravity = Gravity.CENTER
                    setBackgroundColor(Color.parseColor("#F2F2F2"))
                    setTextColor(Color.parseColor("#999999"))
                })
            } else {
                cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
                cell.addView(TextView(parent.context).apply {
                    text = "×"
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    setBackgroundColor(Color.parseColor("#80000000"))
                }, FrameLayout.LayoutParams(cellSize / 4, cellSize / 4, Gravity.END or Gravity.TOP))
            }
            return object : ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as FrameLayout
            if (getItemViewType(position) == TYPE_ADD) {
                cell.setOnClickListener { pick() }
                return
            }
            ImageLoader.loadImage(cell.getChildAt(0) as ImageView, photos[position])
            cell.getChildAt(1).visibility = if (editable) View.VISIBLE else View.GONE
            cell.getChildAt(1).setOnClickListener { holder.adapterPosition.takeIf { it in photos.indices }?.let { remove(it) } }
        }
    }

    companion object {
        private const val TAG = "GalleryCameraView"
        const val MODE_GALLERY = "GALLERY"
        const val MODE_CAMERA = "CAMERA"
        const val MODE_GALLERY_CAMERA = "GALLERY_CAMERA"
        private const val SPAN_COUNT = 4
        private const val TYPE_PHOTO = 0
        private const val TYPE_ADD = 1
    }
}
