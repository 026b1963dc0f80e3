package com.garvotia.analytics.destinations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Analytics Annotation
 *
 * Added to an event class to provide the event type value used when the event is dispatched to Kinesis.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TargetKinesis(val eventType: String)
