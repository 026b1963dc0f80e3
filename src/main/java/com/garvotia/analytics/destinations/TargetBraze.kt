package com.garvotia.analytics.destinations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Analytics Annotation
 *
 * Added to an event class to provide the event type value used as the name of the Braze event.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TargetBraze(val eventType: String)
