/*
 * Mirrors the Android Activity lifecycle, result and permission callbacks so a host can pass these
 * events on to a map component.
 */
package com.torsavio.library.map.listeners

import android.content.Intent
import android.content.res.Configuration

/**
 * Only onRestart has a default empty body, so implementers may skip it; every other method must be
 * implemented.
 */
interface ComponentLifeCycle {

    //onCreate
    fun onCreate()

    //onStart
    fun onStart()

    //onResume
    fun onResume()

    //onRestart
    fun onRestart() {}

    //onPause
    fun onPause()

    //onStop
    fun onStop()

    //onDestroy
    fun onDestroy()

    /**
     * onConfigurationChanged
     * */
    fun onConfigurationChanged(newConfig: Configuration?)

    /**
     * onActivityResult
     * */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * onRequestPermissionsResult
     * */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?)
}
