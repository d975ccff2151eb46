/*
 * Opens the person center route, bringing an existing instance to the front instead of stacking
 * another.
 */
package com.torsavio.module.business.ui

import android.content.Intent
import com.dmap.api.RouterHelper as Router

object PersonCenterOpener : () -> Unit {
    override fun invoke() {
        Router.navigate("/person/center", flags = listOf(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
