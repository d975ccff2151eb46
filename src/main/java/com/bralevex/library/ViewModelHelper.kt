package com.bralevex.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gets the view model of a screen (an activity or fragment): the one it already holds, or a new
 * one that lives as long as the screen. Callers that know it as ViewModelUtils, ViewModelLoader or
 * ViewModels import it under that name; obtainViewModel is the same call as a function.
 */
object ViewModelHelper {

    @JvmStatic
    fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner).get(modelClass)

    @JvmStatic
    fun <T : ViewModel> get(owner: ViewModelStoreOwner, modelClass: Class<T>): T = getViewModel(owner, modelClass)
}

fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
    ViewModelHelper.getViewModel(owner, modelClass)
