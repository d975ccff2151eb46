package com.dmap.api

import androidx.lifecycle.LifecycleOwner
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.torsavio.module.basecommon.LxApi

/**
 * Loads the driver's certificate photos for the personal and the car information screens.
 */
class PersonalInfoPresenter(private val api: LxApi) {

    /** [type] "driver" or "car"; a refusal or a network error is shown as a toast. */
    fun getDriversPhoto(owner: LifecycleOwner, view: IDriverCertificate, type: String) {
        LxHttpUtil.exec(api.getDriversPhoto(type), owner,
            onResponse = { photos -> photos?.let { view.getDriversPhotoSuccess(it) } },
            onHttpError = { showToast(it.msg) },
            onApiError = { showToast(it.msg) })
    }
}
