/*
 * Fetches the app configuration once per enqueued job and merges it into the cached common config.
 * onHandleWork stores a one-count latch in pending, starts the request and blocks until a callback
 * counts the latch down. A non-null success body is saved through saveConfig before the latch is
 * released. A null body, an API failure or a request failure only releases the latch and leaves
 * the cache unchanged.
 */
package com.torsavio.module.basecommon.service

import android.content.Intent
import java.util.concurrent.CountDownLatch

import androidx.core.app.JobIntentService
import androidx.core.app.VenusJobIntentService

import com.bralevex.library.baselibrary.cache.CommonCacheModel as CommonConfigStore
import com.dmap.api.InjectionParameters
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.driver.AppConfigResponse
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.http.LxHttpUtil

import org.koin.android.ext.android.inject

class GetCommonConfigIntentService : VenusJobIntentService() {


    companion object {

        /**
         * Uses the application context and an empty Intent, so the work carries no extras.
         */
        fun enqueue() {
            JobIntentService.enqueueWork(
                BaseApplication.getContext(),
                GetCommonConfigIntentService::class.java,
                classNameHash,
                Intent()
            )
        }


        /**
         * 保存配置信息
         * @param config
         */
        fun saveConfig(config: AppConfigResponse?) {
            // A null config does nothing, and the updated flag is not set.
            config?.also { result ->
                CommonConfigStore.getInstance().setConfigUpdated(true)
                val configEntity = CommonConfigStore.getInstance().getCommonConfig()

                // Each field is copied only when the response value is non-null. For example, if
                // privacy is null, the cached privacyPactUrl keeps its earlier value.
                result.agreement?.also {
                    configEntity.userPactUrl = it
                }
                result.privacy?.also {
                    configEntity.privacyPactUrl = it
                }
                result.helpCenter?.also {
                    configEntity.helpCenterUrl = it
                }
                result.withdrawalRules?.also {
                    configEntity.withdrawRulesUrl = it
                }
                result.register?.also {
                    configEntity.registerUrl = it
                }
                result.invite?.also {
                    configEntity.inviteUrl = it
                }
                result.experiencePhone?.also {
                    configEntity.supportPhone = it
                }
                result.safePhone?.also {
                    configEntity.safetyPhone = it
                }
                result.completeInfo?.also {
                    configEntity.completeInfo = it
                }
                result.videoPath?.also {
                    configEntity.videoPath = it
                }

                CommonConfigStore.getInstance().saveCommonConfig(configEntity)
            }
        }

        // Job id used when enqueueing this service
        private val classNameHash: Int =
            Companion::class.java.canonicalName?.let { it.hashCode() } ?: 0
    }


    val lxApi: LxApi by inject(parameters = InjectionParameters.empty())

    /**
     * Written on the work thread and read in the request callbacks, so it is marked volatile.
     */
    @Volatile
    private var pending: CountDownLatch? = null

    private fun getCommonConfig() {
        // onHandleWork waits until a callback of this request has run; saving happens in the
        // callback.
        LxHttpUtil.exec(lxApi.getAppConfig(),
            null,
            onSuccess = { result ->
                result?.run {
                    postResult(this)
                } ?: postError()
            },
            onApiFail = {
                postError()
            },
            onFail = {
                postError()
            }
        )
    }

    override fun onHandleWork(intent: Intent) {
        val latch = CountDownLatch(1)
        // Assigned before the request starts, so a callback that runs early still finds the latch.
        pending = latch
        getCommonConfig()
        // The wait has no timeout and ends only after one of the callbacks counts down.
        latch.await()
    }

    private fun postResult(result: AppConfigResponse) {
        saveConfig(result)
        // Counted down after saving, so the job finishes only once the config has been stored.
        pending?.countDown()
    }

    private fun postError() {
        pending?.countDown()

    }
}
