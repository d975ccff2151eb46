/*
 * Fetches driver info through RegisterRepository and publishes the outcome on two LiveData fields:
 * the user on success, and the failure's message on error. A non-null user is saved to
 * UserCacheModel before the LiveData value is set, so observers triggered by that assignment find
 * the cache already written.
 */
package com.bralevex.library.login.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.login.http.ApiManager

class RegisterViewModel(
    private var registerRepository: RegisterRepository = RegisterRepository(ApiManager.getInstance().loginApi)
) : ViewModel() {

    var getDriverInfoResult: MutableLiveData<UserEntity> = MutableLiveData()
    var errorResult: MutableLiveData<String> = MutableLiveData()

    fun getDriverInfo(lifecycleOwner: LifecycleOwner) {
        // Both onFail and onApiFail write to errorResult, so observers of that field cannot tell
        // which kind of failure occurred.
        LxHttpUtil.exec(
                registerRepository.getDriverInfo(), lifecycleOwner,
                onSuccess = {
                    if (it != null) {
                        // A null result skips the cache but is still posted to
                        // getDriverInfoResult.
                        UserCacheModel.getInstance().saveUser(it, false)
                    }
                    getDriverInfoResult.value = it
                },
                onFail = {
                    errorResult.value = it.msg
                },
                onApiFail = {
                    errorResult.value = it.msg
                })
    }
}
