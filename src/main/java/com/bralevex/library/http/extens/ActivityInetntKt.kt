/*
 * Reads typed extras from the Intent that started an AppCompatActivity, and starts activities from
 * an Intent. Each reader uses a safe call on intent and falls back to a default value or an empty
 * list when the intent or the extra is missing. The Parcelable and Serializable readers are the
 * exception: they throw instead. The launch overloads either start the intent as it is or first
 * point it at an explicit class.
 */
package com.bralevex.library.http.extens

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Throws IllegalStateException with a fixed message when the intent is null or holds no Parcelable
 * under key, so callers get either a non-null T or an exception.
 */
fun <T : Parcelable> AppCompatActivity.getParcelable(key: String): T {
    return intent?.getParcelableExtra(key) ?: kotlin.error("Parcelable data null")
}

fun <T : Parcelable> AppCompatActivity.getParcelableArrayList(key: String): ArrayList<T> {
    return intent?.getParcelableArrayListExtra(key) ?: arrayListOf()
}


/**
 * As with getParcelable, a missing extra throws IllegalStateException. The stored value is cast to
 * whatever type T the caller asks for.
 */
fun <T : Serializable> AppCompatActivity.getSerializable(key: String): T {
    return intent?.getSerializableExtra(key) as T? ?: kotlin.error("Serializable data null")
}

fun AppCompatActivity.getIntExtra(key: String, default: Int = 0): Int {
    return intent?.getIntExtra(key, default) ?: default
}

fun AppCompatActivity.getLongExtra(key: String, default: Long = 0L): Long {
    return intent?.getLongExtra(key, default) ?: default
}

fun AppCompatActivity.getDoubleExtra(key: String, default: Double = 0.0): Double {
    return intent?.getDoubleExtra(key, default) ?: default
}


fun AppCompatActivity.getCharExtra(key: String, default: Char = ' '): Char {
    return intent?.getCharExtra(key, default) ?: default
}

fun AppCompatActivity.getFloatExtra(key: String, default: Float = 0f): Float {
    return intent?.getFloatExtra(key, default) ?: default
}

fun AppCompatActivity.getBooleanExtra(key: String, default: Boolean = false): Boolean {
    return intent?.getBooleanExtra(key, default) ?: default
}

fun AppCompatActivity.getByteExtra(key: String, default: Byte = 0): Byte {
    return intent?.getByteExtra(key, default) ?: default
}

/**
 * The default is used both when the intent is null and when the key holds no string, so the result
 * is never null.
 */
fun AppCompatActivity.getStringExtra(key: String, default: String = ""): String {
    return intent?.getStringExtra(key) ?: default
}

fun AppCompatActivity.getStringArrayListExtra(key: String): ArrayList<String> {
    return intent?.getStringArrayListExtra(key) ?: arrayListOf()
}

/**
 * The list is read as a Serializable. A missing key, or a value that is not an ArrayList, yields a
 * new empty list.
 */
fun AppCompatActivity.getLongArrayListExtra(key: String): ArrayList<Long> {
    return intent?.getSerializableExtra(key) as? ArrayList<Long> ?: arrayListOf()
}

fun Intent.launch(context: Context) = context.startActivity(this)

fun Intent.launch(fragment: Fragment) = fragment.startActivity(this)

/**
 * Overwrites any component already set on the intent, so the launch always targets clazz within
 * the package of context.
 */
fun Intent.launch(context: Context, clazz: Class<*>) {
    setComponent(ComponentName(context, clazz))
    context.startActivity(this)
}

/**
 * requireContext throws IllegalStateException if the fragment is not attached, so call this only
 * while the fragment is attached.
 */
fun Intent.launch(fragment: Fragment, clazz: Class<*>) {
    setComponent(ComponentName(fragment.requireContext(), clazz))
    fragment.startActivity(this)
}
