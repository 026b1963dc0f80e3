package com.garvotia.driver.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Scope annotation to be used when a single instance of object should be created and provided across
 * all instances of an Activity component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
