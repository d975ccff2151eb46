package com.dmap.api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.ImageView
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.concurrent.GlobalExecutor
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap

/**
 * Loads pictures from URLs into image views: downloads off the main thread, keeps recent
 * pictures in memory, and when a view is given another URL before the first arrives, shows only
 * the last one asked for. A failed download leaves the view empty.
 */
object ImageLoader {

    private const val TAG = "ImageLoader"
    private const val TIMEOUT_MS = 15_000

    private val cache = LruCache<String, Bitmap>(50)
    private val pending = WeakHashMap<ImageView, String>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Call on the main thread. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            pending.remove(view)
            view.setImageDrawable(null)
            return
        }
        cache.get(url)?.let {
            pending.remove(view)
            view.setImageBitmap(it)
            return
        }
        pending[view] = url
        view.setImageDrawable(null)
        GlobalExecutor.getIOExecutor(TAG).execute {
            val bitmap = download(url)
            mainHandler.post {
                if (bitmap != null) cache.put(url, bitmap)
                if (pending[view] == url) {
                    pending.remove(view)
                    view.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun download(url: String): Bitmap? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        LogUtil.w("load image failed: $url", e)
        null
    }
}
