package com.garvotia.analytics.util.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation for specifying a screen view name for the annotated class.
 *
 * If a class is annotated with [ScreenViewName], the [title] value is the screen view name
 * (e.g. "Location Search").
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ScreenViewName(val title: String)
