/*
 * Throwable whose message defaults to a fixed timer-already-running text.
 */
package com.garvotia.android.platform.grubtelemetry.events

class EventTimerCollisionException(
    message: String="A timer is already running for event type."
) : Throwable(message)
