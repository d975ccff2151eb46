package com.bralevex.library.baselibrary.utils

import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * Opens screens by their ARouter path.
 */
object JumpUtil {

    private const val PATH_WEBVIEW = "/app/webview"
    private const val PATH_MAIN = "/app/home"

    /** Extras come from [params] (strings, numbers, booleans, Parcelables, Serializables) and [extra]. */
    @JvmStatic
    fun gotoPath(path: String, params: Map<String, Any?>? = null, extra: Bundle? = null) {
        val postcard = ARouter.getInstance().build(path)
        extra?.let { postcard.with(it) }
        params?.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is String -> postcard.withString(key, value)
                is Int -> postcard.withInt(key, value)
                is Long -> postcard.withLong(key, value)
                is Boolean -> postcard.withBoolean(key, value)
                is Double -> postcard.withDouble(key, value)
                is Float -> postcard.withFloat(key, value)
                is Parcelable -> postcard.withParcelable(key, value)
                is Serializable -> postcard.withSerializable(key, value)
                else -> throw IllegalArgumentException("Unsupported extra type for $key: ${value.javaClass}")
            }
        }
        postcard.navigation()
    }

    /** Opens [url] in the app's web view screen. */
    @JvmStatic
    fun gotoWebview(url: String) {
        ARouter.getInstance().build(PATH_WEBVIEW).withString("r_url", url).navigation()
    }

    @JvmStatic
    fun gotoMainActivity() {
        ARouter.getInstance().build(PATH_MAIN).navigation()
    }
}
