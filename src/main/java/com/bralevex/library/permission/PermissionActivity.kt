/*
 * A see-through activity that asks the system for the permissions of one PermissionManager request
 * and hands the answer back to it, then closes.
 */
package com.bralevex.library.permission

import android.app.Activity
import android.os.Build
import android.os.Bundle

class PermissionActivity : Activity() {

    private var requestId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestId = intent.getIntExtra(EXTRA_REQUEST_ID, 0)
        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE)
        } else if (savedInstanceState == null) {
            onRequestPermissionsResult(REQUEST_CODE, permissions, IntArray(permissions.size))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE) {
            PermissionManager.getInstance().onResult(requestId, this, arrayOf(*permissions), grantResults)
            finish()
        }
    }

    companion object {
        const val EXTRA_REQUEST_ID = "permission_request_id"
        const val EXTRA_PERMISSIONS = "permission_list"
        private const val REQUEST_CODE = 1001
    }
}
