/*
 * Holds a global Application reference that must be assigned before any read.
 */
package com.bralevex.library.baselibrary.base

import android.app.Application

lateinit var mApplication: Application
