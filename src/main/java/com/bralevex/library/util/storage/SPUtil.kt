package com.bralevex.library.util.storage

import android.content.Context
import android.content.SharedPreferences
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.util.json.JsonUtil

/**
 * The app's key-value settings, kept in one SharedPreferences file. Objects are stored as JSON.
 */
object SPUtil {

    private const val FILE_NAME = "app_config"

    private val sp: SharedPreferences
        get() = BaseApplication.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String, defValue: Long = 0L): Long = sp.getLong(key, defValue)

    @JvmStatic
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    /** Stores [value] as JSON; null removes the key. */
    @JvmStatic
    fun saveObject(key: String, value: Any?) {
        if (value == null) {
            remove(key)
        } else {
            putString(key, JsonUtil.getMoshi().adapter<Any>(value.javaClass).toJson(value))
        }
    }

    @JvmStatic
    fun remove(key: String) = sp.edit().remove(key).apply()

    /** Null when nothing is stored under [key]. */
    @JvmStatic
    fun <T> getObject(key: String, clazz: Class<T>): T? =
        sp.getString(key, null)?.let { JsonUtil.getMoshi().adapter(clazz).fromJson(it) }
}
