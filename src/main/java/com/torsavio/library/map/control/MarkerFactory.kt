/*
 * Declares a factory that builds a marker of type R from an asset name, a bitmap, a resource id or
 * a view.
 */
package com.torsavio.library.map.control

import android.content.Context
import android.graphics.Bitmap
import android.view.View

/**
 * <p>
 * Marker工厂
 * </p>
 *
 */
interface MarkerFactory<R> {

    fun fromAsset(ctx: Context, res: String): R

    fun fromBitMap(res: Bitmap): R

    fun fromResource(ctx: Context, res: Int): R

    fun fromView(res: View): R
}
