/*
 * Shows a grid of media items that can be previewed, deleted in edit mode, or added to through a
 * permission-gated flow. Styled attributes are read once during construction and set the media
 * type, span counts, spacing, ratio and add icon before the lazily built adapter is first touched.
 * refreshLayout makes the decoration and span count match editMode and hides the view when the
 * adapter has no rows. Item clicks either open a full-screen preview on a main-thread coroutine
 * scope, or, for the item with id -1, request storage and camera permission and pass the allowed
 * MIME types to uploadListener. The list and edit flag survive recreation through a Bundle.
 */
package com.dorrenor.ordermodule.accident.view

import android.Manifest
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenor.ordermodule.R
import com.bralevex.library.ColorUtil
import com.bralevex.library.GridSpacingItemDecoration
import com.bralevex.library.ImagePreview
import com.bralevex.library.MediaPickerAdapter
import com.bralevex.library.PlaceholderOptions
import com.blankj.utilcode.util.SizeUtils
import com.bralevex.library.permission.PC
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.permission.SinglePermissionExplainDialog
import com.zhihu.matisse.MimeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The default style attribute is R.attr.layout, and the init block passes it on when reading
 * styled attributes.
 */
class MediaPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.layout
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The numbers follow the album_type attribute, but readAttributes maps that attribute with its
     * own when rather than through value.
     */
    enum class MediaType(val value: Int) {
        ALL(0),
        IMAGE(1),
        VIDEO(2)
    }

    /**
     * The adapter is first built inside setupRecyclerView during init, so ratio, addDrawable and
     * mediaType must already be assigned. isVideoMode is fixed at that moment.
     */
    private val adapter: MediaPickerAdapter by lazy {
        MediaPickerAdapter(ratio, addDrawable).apply {
            isVideoMode = mediaType == MediaType.VIDEO
            setOnItemClickListener { _, view, position ->
                val item = data[position]
                // An item with id -1 starts the permission and upload flow instead of a preview.
                if (item.id == -1L) {
                    requestStoragePermission()
                } else {
                    handleItemClick(view, position)
                }
            }
            // Only taps on the delete icon remove a row. Other child views are ignored.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.del_img) {
                    removeAt(position)
                }
            }
        }
    }

    /**
     * setupRecyclerView assigns this, so calling refreshLayout earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutManager: GridLayoutManager
    private val recyclerView: RecyclerView by lazy {
        findViewById(R.id.recycler_view)
    }

    // region Configurable properties
    private var ratio: String? = null
    private var editMode: Boolean = false
    private var mediaType: MediaType = MediaType.IMAGE
    private var editSpanCount: Int = 4
    private var norSpanCount: Int = 4
    private var addDrawable: Drawable? = null
    private lateinit var normalModeItemDecoration: GridSpacingItemDecoration
    private lateinit var editModeItemDecoration: GridSpacingItemDecoration
    var previewBackgroundColor: Int = Color.BLACK
    // endregion

    var placeholderResId: Int = R.drawable.gallery_camera_image_placeholder
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * This comes from getMediaCount, not from the adapter's row count that refreshLayout uses for
     * visibility.
     */
    val itemCount: Int
        get() = adapter.getMediaCount()

    /**
     * Called with the MIME set for mediaType once permissions are granted. When it is null, a
     * grant does nothing.
     */
    var uploadListener: ((Set<MimeType>) -> Unit)? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.view_media_picker_layout, this, true)
        // defStyleRes is 0, so only the attribute set and defStyleAttr supply values. The array is
        // recycled right after reading.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MediaPickerView,
            defStyleAttr,
            0
        )
        readAttributes(a)
        a.recycle()
    }

    private fun refreshLayout() {
        // Both decorations are removed before one is added, so repeated calls never stack spacing.
        recyclerView.removeItemDecoration(editModeItemDecoration)
        recyclerView.removeItemDecoration(normalModeItemDecoration)
        recyclerView.addItemDecoration(
            if (editMode) editModeItemDecoration else normalModeItemDecoration
        )
        // For example, with editSpanCount 3 and norSpanCount 4, edit mode shows three columns and
        // normal mode shows four.
        layoutManager.spanCount = if (editMode) editSpanCount else norSpanCount
        adapter.setEditMode(editMode)
        isVisible = adapter.itemCount > 0
    }

    val mediaList: List<MediaItem>
        get() = adapter.getMediaItems()
    val mediaUrls: List<String>
        get() = adapter.getMediaUrls()


    /**
     * In preview-only mode the tapped item's URL goes to onUrlClicked. Otherwise the full-screen
     * preview opens.
     */
    private fun handleItemClick(view: View, position: Int) {
        if (adapter.isPreviewOnly()) {
            val item = adapter.data[position]
            onUrlClicked(item.url)
        } else {
            showImagePreview(view, position)
        }
    }

    private fun readAttributes(a: TypedArray) {
        // 从自定义属性中获取默认的平铺样式
        val albumType = a.getInt(R.styleable.MediaPickerView_media_picker_album_type, 1)
        // An album_type of 0 gives ALL and 2 gives VIDEO. A value of 1, or any other value such as
        // 5, gives IMAGE.
        mediaType = when (albumType) {
            0 -> MediaType.ALL
            2 -> MediaType.VIDEO
            else -> MediaType.IMAGE
        }
        editMode = a.getBoolean(R.styleable.MediaPickerView_media_picker_is_edit, false)
        editSpanCount =
            a.getInt(R.styleable.MediaPickerView_media_picker_edit_span_count, 4)
        norSpanCount =
            a.getInt(R.styleable.MediaPickerView_media_picker_nor_span_count, 4)
        ratio = a.getString(R.styleable.MediaPickerView_media_picker_ratio)

        // Without the attribute, the layered camera drawable is used as the add icon.
        addDrawable =
            a.getDrawable(R.styleable.MediaPickerView_media_picker_add_drawable)
                ?: ColorUtil.getLayerDrawable(context, R.drawable.layer_camera_image)

        // The default is 4dp converted to pixels. toInt truncates, so a dimension of 10.7px
        // becomes 10.
        val editSpacing = a.getDimension(
            R.styleable.MediaPickerView_media_picker_edit_spacing,
            SizeUtils.dp2px(4f).toFloat()
        ).toInt()
        val norSpacing = a.getDimension(
            R.styleable.MediaPickerView_media_picker_nor_spacing,
            SizeUtils.dp2px(4f).toFloat()
        ).toInt()
        // Each decoration keeps the span count it was built with. It does not follow later changes
        // to editSpanCount or norSpanCount.
        editModeItemDecoration =
            GridSpacingItemDecoration(editSpanCount, editSpacing, false)
        normalModeItemDecoration =
            GridSpacingItemDecoration(norSpanCount, norSpacing, false)

        // This must run last, because setup reads the decorations and span counts assigned above.
        setupRecyclerView()
    }


    private fun onUrlClicked(url: String?) {
    }

    private fun findActivity(): AppCompatActivity? {
        var context = context
        // Walks down the wrapper chain to the first AppCompatActivity. It returns null once a
        // context is no longer a ContextThemeWrapper.
        while (context is ContextThemeWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    // region Setup methods
    private fun setupRecyclerView() {
        recyclerView.addItemDecoration(
            if (editMode) editModeItemDecoration else normalModeItemDecoration
        )
        layoutManager = GridLayoutManager(
            recyclerView.context,
            if (editMode) editSpanCount else norSpanCount
        )
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        refreshLayout()
    }
    // endregion
    // region View Actions

    private fun showImagePreview(view: View, position: Int) {
        // The URL list is built on the IO dispatcher, and the preview is shown back on the main
        // thread. editMode picks edit URLs over media URLs.
        scope.launch {
            val urls = withContext(Dispatchers.IO) {
                if (editMode) adapter.getEditUrls() else adapter.getMediaUrls()
            }
            val previewBuilder = ImagePreview.Builder(context)
                .setCanZoom(true)
            // The tapped cell's album_img is passed as the preview's source view, and position
            // indexes into urls.
            val imageView: ImageView = view.findViewById(R.id.album_img)
            previewBuilder.setup(
                imageView,
                position,
                urls,
                firstTransparent = false,
                isScaleBottom = false,
                backColor = previewBackgroundColor,
                downToolStartDir = -1,
                downToolMargin = 0,
                immerseStatusBar = false,
                statusBarColor = previewBackgroundColor,
                padding = null,
                placeholderOptions = PlaceholderOptions(true, placeholderResId),
                delayCallback = null
            ).show()
        }
    }

    private fun requestStoragePermission() {
        // If no activity is found, the request is skipped without feedback.
        val activity = findActivity() ?: return
        PermissionManager.getInstance().requestPermission(
            activity,
            arrayOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            true
        ) {
            onGranted {
                // For example, a VIDEO picker passes MimeType.ofVideo() to the listener.
                uploadListener?.invoke(
                    when (mediaType) {
                        MediaType.ALL -> MimeType.ofAll()
                        MediaType.VIDEO -> MimeType.ofVideo()
                        MediaType.IMAGE -> MimeType.ofImage()
                    }
                )
            }
            // The explanation dialog's callback calls doNext so the permission request continues.
            onExplain { permissionManager, s ->
                SinglePermissionExplainDialog.show(
                    activity,
                    PC(
                        "",
                        "上传资料功能需要用到存储权限，请允许应用获取此设备的存储权限"
                    ),
                    { permissionManager.doNext(s) })
            }
        }
    }

    fun refresh() {
        // Only rebinds rows. Visibility, decoration and span count stay as they are until
        // refreshLayout runs.
        adapter.notifyDataSetChanged()
    }

    fun setMediaList(list: List<MediaItem>) {
        // toMutableList hands the adapter a new list, so later removals do not touch the caller's
        // list. refreshLayout then updates visibility.
        adapter.setList(list.toMutableList())
        refreshLayout()
    }
    // endregion

    // region Lifecycle methods
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a preview coroutine that is still pending when the view leaves the window.
        scope.coroutineContext.cancelChildren()
    }
    // endregion


    override fun onRestoreInstanceState(state: Parcelable?) {
        // Reads the Bundle built by onSaveInstanceState. The parent state is nested under
        // state_super, and any other Parcelable goes straight to super.
        if (state is Bundle) {
            val mediaItems: ArrayList<MediaItem>? =
                state.getParcelableArrayList("state_media_items")
            setMediaList(mediaItems ?: emptyList())
            editMode = state.getBoolean("state_edit_mode", false)
            super.onRestoreInstanceState(state.getParcelable("state_super"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("state_super", super.onSaveInstanceState())
        // The items are copied into an ArrayList because putParcelableArrayList requires one. The
        // nested super state lets the parent restore its own part.
        bundle.putParcelableArrayList("state_media_items", ArrayList(adapter.getMediaItems()))
        bundle.putBoolean("state_edit_mode", editMode)
        return bundle
    }

    companion object
}
