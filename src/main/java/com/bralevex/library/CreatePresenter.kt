package com.bralevex.library

import kotlin.reflect.KClass

/**
 * Names the presenter class that an MVP screen makes for itself (MvpBaseBarActivity reads it).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CreatePresenter(val presenter: KClass<*>)

/** The same annotation under the name some screens use. */
typealias BindPresenter = CreatePresenter
