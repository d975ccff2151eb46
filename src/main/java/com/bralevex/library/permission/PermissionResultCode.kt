/*
 * Lists three request outcomes: granted, denied, and denied with do-not-ask-again.
 */
package com.bralevex.library.permission

enum class PermissionResultCode(val code: Int) {
    PERMISSION_GRANTED(0), //允许
    PERMISSION_DENIED(1), // 拒绝
    PERMISSION_DENIED_AND_DO_NOT_ASK_AGAIN(2) //拒绝并且不再询问
}
