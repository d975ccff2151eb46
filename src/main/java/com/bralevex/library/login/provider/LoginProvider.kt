package com.bralevex.library.login.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the login screens need from the app: its login SDK set up, and the address of the
 * personal-information sharing statement.
 */
interface LoginProvider : IProvider {
    fun initSDK()

    fun personalInfoSharedUrl(): String
}
