/*
 * Runtime permissions through a small DSL: requestPermission takes the permissions and a block that
 * sets onGranted / onDenied / onExplain. Permissions already held go straight to onGranted. For the
 * missing ones an explanation is shown first (the caller's onExplain when it asks for its own, else
 * the ExplainConfig texts in a single or multi dialog), then PermissionActivity asks the system and
 * hands the result back through onResult. onDenied hears the request's PermissionResultCode:
 * PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN when any permission may no longer be asked for (only the
 * settings page can grant it then), else PERMISSION_DENIED.
 */
package com.bralevex.library.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

class PermissionManager private constructor() {

    /**
     * 回调设置
     */
    inner class PermissionBuilder {
        internal var grantedAction: (() -> Unit)? = null
        internal var deniedAction: ((PermissionResultCode) -> Unit)? = null
        internal var explainAction: ((PermissionManager, String) -> Unit)? = null

        fun onGranted(action: () -> Unit) {
            grantedAction = action
        }

        fun onDenied(action: (PermissionResultCode) -> Unit) {
            deniedAction = action
        }

        /**
         * Called with the first missing permission; the explanation goes on with doNext(permission).
         */
        fun onExplain(action: (PermissionManager, String) -> Unit) {
            explainAction = action
        }
    }

    private class Request(val activity: Activity, val permissions: Array<String>, val builder: PermissionBuilder)

    private val nextId = AtomicInteger(1)
    private val requests = ConcurrentHashMap<Int, Request>()

    /** Requests waiting for the caller's explanation, by the permission it was asked about. */
    private val waitingExplain = ConcurrentHashMap<String, ConcurrentLinkedQueue<Request>>()

    fun hasPermission(context: Context, permission: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(activity: Activity, vararg permissions: String, block: PermissionBuilder.() -> Unit) {
        requestPermission(activity, arrayOf(*permissions), false, block)
    }

    /**
     * @param customExplain true when the caller explains the permissions itself through onExplain
     */
    fun requestPermission(
        activity: Activity,
        permissions: Array<String>,
        customExplain: Boolean = false,
        block: PermissionBuilder.() -> Unit
    ) {
        val builder = PermissionBuilder().apply(block)
        val missing = permissions.filter { !hasPermission(activity, it) }
        if (missing.isEmpty()) {
            builder.grantedAction?.invoke()
            return
        }
        val request = Request(activity, missing.toTypedArray(), builder)
        val explain = builder.explainAction
        if (customExplain && explain != null) {
            waitingExplain.getOrPut(missing[0]) { ConcurrentLinkedQueue() }.add(request)
            explain(this, missing[0])
            return
        }
        val pcs = ExplainConfig.filter(activity, missing).toList()
        when {
            pcs.isEmpty() -> startRequest(request)
            pcs.size == 1 -> SinglePermissionExplainDialog.show(activity, pcs[0]) { startRequest(request) }
            else -> MultiPermissionExplainDialog.show(activity, pcs) { startRequest(request) }
        }
    }

    /**
     * Goes on with the request whose explanation was shown for this permission.
     */
    fun doNext(permission: String) {
        waitingExplain[permission]?.poll()?.let { startRequest(it) }
    }

    private fun startRequest(request: Request) {
        val id = nextId.getAndIncrement()
        requests[id] = request
        val intent = Intent(request.activity, PermissionActivity::class.java)
            .putExtra(PermissionActivity.EXTRA_REQUEST_ID, id)
            .putExtra(PermissionActivity.EXTRA_PERMISSIONS, request.permissions)
        request.activity.startActivity(intent)
    }

    /**
     * The system's answer for request id, as PermissionActivity received it.
     */
    internal fun onResult(id: Int, activity: Activity, permissions: Array<String>, grantResults: IntArray) {
        val request = requests.remove(id) ?: return
        val codes = permissions.mapIndexed { i, p -> resultCode(activity, p, grantResults.getOrNull(i)) }
        // An empty answer means the request was interrupted, which counts as denied.
        when {
            codes.isNotEmpty() && codes.all { it == PermissionResultCode.PERMISSION_GRANTED } ->
                request.builder.grantedAction?.invoke()
            PermissionResultCode.PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN in codes ->
                request.builder.deniedAction?.invoke(PermissionResultCode.PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN)
            else -> request.builder.deniedAction?.invoke(PermissionResultCode.PERMISSION_DENIED)
        }
    }

    private fun resultCode(activity: Activity, permission: String, result: Int?): PermissionResultCode = when {
        result == PackageManager.PERMISSION_GRANTED -> PermissionResultCode.PERMISSION_GRANTED
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !activity.shouldShowRequestPermissionRationale(permission) ->
            PermissionResultCode.PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN
        else -> PermissionResultCode.PERMISSION_DENIED
    }

    companion object {
        private val sInstance by lazy { PermissionManager() }

        @JvmStatic
        fun getInstance(): PermissionManager = sInstance
    }
}
