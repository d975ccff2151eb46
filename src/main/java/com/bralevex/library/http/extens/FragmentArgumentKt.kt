/*
 * Reads and writes a Fragment's arguments Bundle with typed helpers that mirror the activity
 * intent readers. Getters fall back to the given default or an empty list when arguments is null
 * or the key is missing. The Parcelable and Serializable getters throw IllegalStateException
 * instead. Each putExtra overload first creates an empty Bundle if the fragment has none, then
 * stores one value, which the matching getter reads back under the same key.
 */
package com.bralevex.library.http.extens

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Fails with a fixed message instead of returning null, so use it only for arguments the fragment
 * cannot work without.
 */
fun <T : Parcelable> Fragment.getParcelable(key: String): T {
    return arguments?.getParcelable(key) ?: kotlin.error("Parcelable data null")
}

fun <T : Parcelable> Fragment.getParcelableArrayList(key: String): ArrayList<T> {
    return arguments?.getParcelableArrayList(key) ?: arrayListOf()
}


fun <T : Serializable> Fragment.getSerializable(key: String): T {
    return arguments?.getSerializable(key) as T? ?: kotlin.error("Serializable data null")
}

fun Fragment.getIntExtra(key: String, defaultValue: Int = 0): Int {
    return arguments?.getInt(key, defaultValue) ?: defaultValue
}

fun Fragment.getLongExtra(key: String, defaultValue: Long = 0L): Long {
    return arguments?.getLong(key, defaultValue) ?: defaultValue
}

fun Fragment.getDoubleExtra(key: String, defaultValue: Double = 0.0): Double {
    return arguments?.getDouble(key, defaultValue) ?: defaultValue
}

/**
 * The default character here is '0', unlike the space used by the activity version.
 */
fun Fragment.getCharExtra(key: String, defaultValue: Char = '0'): Char {
    return arguments?.getChar(key, defaultValue) ?: defaultValue
}

fun Fragment.getFloatExtra(key: String, defaultValue: Float = 0f): Float {
    return arguments?.getFloat(key, defaultValue) ?: defaultValue
}

fun Fragment.getByteExtra(key: String, defaultValue: Byte = 0): Byte {
    return arguments?.getByte(key, defaultValue) ?: defaultValue
}

fun Fragment.getBooleanExtra(key: String, defaultValue: Boolean = false): Boolean {
    return arguments?.getBoolean(key, defaultValue) ?: defaultValue
}

/**
 * Bundle.getString without a default returns null for a missing key, and the elvis operator turns
 * that into defaultValue.
 */
fun Fragment.getStringExtra(key: String, defaultValue: String = ""): String {
    return arguments?.getString(key) ?: defaultValue
}

/**
 * When omitted, the default list is a new instance on every call, so mutating a returned default
 * does not affect later calls.
 */
fun Fragment.getStringArrayList(key: String, defaultValue: ArrayList<String> = arrayListOf()): ArrayList<String> {
    return arguments?.getStringArrayList(key) ?: defaultValue
}

fun Fragment.getIntArrayList(key: String, defaultValue: ArrayList<Int> = arrayListOf()): ArrayList<Int> {
    return arguments?.getIntegerArrayList(key) ?: defaultValue
}

/**
 * Creating the Bundle on demand means the first put on a fragment without arguments keeps its
 * value. Later puts add to that same Bundle.
 */
fun Fragment.putExtra(key: String, value: Int) {
    if (arguments == null) arguments = Bundle()
    arguments?.putInt(key, value)
}

fun Fragment.putExtra(key: String, value: Long) {
    if (arguments == null) arguments = Bundle()
    arguments?.putLong(key, value)
}

fun Fragment.putExtra(key: String, value: String) {
    if (arguments == null) arguments = Bundle()
    arguments?.putString(key, value)
}

fun Fragment.putExtra(key: String, value: Float) {
    if (arguments == null) arguments = Bundle()
    arguments?.putFloat(key, value)
}

fun Fragment.putExtra(key: String, value: Double) {
    if (arguments == null) arguments = Bundle()
    arguments?.putDouble(key, value)
}

/**
 * Stored with putSerializable, so read the value back with getSerializable under the same key.
 */
fun Fragment.putExtra(key: String, value: Serializable) {
    if (arguments == null) arguments = Bundle()
    arguments?.putSerializable(key, value)
}

/**
 * Stored with putParcelableArrayList, so read it back with getParcelableArrayList, not
 * getStringArrayList or getIntArrayList.
 */
fun <T : Parcelable> Fragment.putExtra(key: String, value: ArrayList<T>) {
    if (arguments == null) arguments = Bundle()
    arguments?.putParcelableArrayList(key, value)
}

fun <T : Parcelable> Fragment.putExtra(key: String, value: T) {
    if (arguments == null) arguments = Bundle()
    arguments?.putParcelable(key, value)
}
