package com.talrivan.driver

import com.bralevex.library.http.base.VenusHttpClientHelper
import com.dorrenor.demo.personmodule.model.BindAliPayModel
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.business.viewmodel.HandleWorkViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * What the app's screens get from Koin: the backend API and the view models.
 */
val appModules = module {
    single { VenusHttpClientHelper.getInstance().baseBuilder.build().create(LxApi::class.java) }
    viewModel { HandleWorkViewModel(get()) }
    viewModel { BindAliPayModel(get()) }
}
