/*
 * Runs a permission check through PermissionHelper.checkPermissions, passing the activity and
 * false, each time the owning lifecycle reaches start.
 */
package com.dorrenor.ordermodule.lifecycle

import android.app.Activity
import com.torsavio.module.basecommon.lifecycle.DefaultLifeCycleComponent
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import com.dmap.api.WorkCheckHelper as PermissionHelper

class PermissionComponent (private val activity: Activity) : DefaultLifeCycleComponent(){
    override fun onStart(owner: LifecycleHost) {
        // The base handling runs before the check.
        super.onStart(owner)
        PermissionHelper.checkPermissionsForWork(activity, false) {}
    }

    companion object
}
