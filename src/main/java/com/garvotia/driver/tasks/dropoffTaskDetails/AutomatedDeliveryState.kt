/*
 * Models an automated delivery's states: none, loading, success, a pending countdown with its
 * remaining, total and end times, or an error with a notify flag.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails

sealed class AutomatedDeliveryState {
    data object None : AutomatedDeliveryState()
    data object Loading : AutomatedDeliveryState()
    data object Success : AutomatedDeliveryState()
    data class Pending(
        val countdownTimeLeftMillis: Long,
        val totalCountdownDurationMillis: Long,
        val targetEndTimeMillis: Long
    ) : AutomatedDeliveryState()

    data class Error(val cause: Throwable, val shouldNotifyUser: Boolean) : AutomatedDeliveryState()
}
