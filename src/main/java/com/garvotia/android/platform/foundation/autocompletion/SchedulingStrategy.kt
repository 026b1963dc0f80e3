/*
 * Closed set of scheduling strategies: one with no settings, two with a single interval each, and
 * one that combines two intervals with a text-length limit.
 */
package com.garvotia.android.platform.foundation.autocompletion

/**
 * Lists the various strategies to schedule the live searches.
 */
sealed class SchedulingStrategy {

    object Passthrough: SchedulingStrategy()
    data class Throttle(val timeInterval: Long): SchedulingStrategy()
    data class Debounce(val timeInterval: Long): SchedulingStrategy()
    data class ThrottleAndDebounce(val throttleInterval: Long, val debounceInterval: Long, val maxSearchTextLengthToThrottle: Int): SchedulingStrategy()
}
