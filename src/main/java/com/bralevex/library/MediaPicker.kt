/*
 * Picking photos and videos through the system's document picker (no picker library is served):
 * the request, the launch with its result, and the picked files as local paths.
 */
package com.bralevex.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bralevex.library.baselibrary.base.BaseApplication
import com.zhihu.matisse.MimeType
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** Up to maxSelectable files of the given kinds, picked for activity. */
class MediaPickerRequest(
    val activity: ComponentActivity,
    val maxSelectable: Int = 1,
    val mimeTypes: Set<MimeType> = MimeType.ofImage()
) {
    /** The system picker's intent: the kinds' MIME types, several files when more than one may be picked. */
    fun toIntent(): Intent {
        val types = mimeTypes.map { it.toString() }.toTypedArray()
        val prefixes = types.map { it.substringBefore('/') }.distinct()
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (prefixes.size == 1) prefixes[0] + "/*" else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, types)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
    }
}

/** Starts a request and hands its result to onResult once, on the main thread. */
object ResultLauncher {
    private val nextKey = AtomicInteger()

    fun launch(request: MediaPickerRequest, onResult: (ActivityResult) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = request.activity.activityResultRegistry.register(
            "media_picker_" + nextKey.incrementAndGet(), ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            onResult(result)
        }
        launcher.launch(request.toIntent())
    }
}

/** The files a picker returned, copied into the app's cache, by path. */
object MediaPickerUtils {

    fun obtainPathResult(data: Intent): List<String> {
        val uris = mutableListOf<Uri>()
        val clip = data.clipData
        if (clip != null) for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        else data.data?.let { uris.add(it) }
        val context = BaseApplication.appContext
        return uris.mapNotNull { copyToCache(context, it) }
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "bin"
        val dir = File(context.cacheDir, "media_picker").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode() ?: 0}.$extension")
        return try {
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
