package com.bralevex.library.login.contracts

/**
 * The code-login screen as its presenter sees it.
 */
interface LoginContract {
    interface View {
        fun showVerifyCodeSuccess()
        fun loginSuccess()
        fun verifyCodeLoginError()
        fun updateMobileSuccess()
    }
}
