/*
 * Keys a timer by class and optional id, compared by value.
 */
package com.garvotia.android.platform.grubtelemetry.eventtimer

data class EventTimerKey(
    val clazz: Class<*>,
    val id: Any? = null
)
