package com.dmap.api

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.emptyParametersHolder

/**
 * Parameters for Koin injection.
 */
object InjectionParameters {
    fun empty(): ParametersDefinition = { emptyParametersHolder() }
}
