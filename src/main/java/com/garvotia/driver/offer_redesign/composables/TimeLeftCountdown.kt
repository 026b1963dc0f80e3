/*
 * Counts a time-left state down once per second, starting from the gap between an expiration time
 * and the current timestamp, until it reaches zero.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.runtime.MutableLongState
import kotlin.math.max
import kotlinx.coroutines.delay

internal suspend fun runTimeLeftCountdown(
    timestampProvider: () -> Long,
    expiration: MutableLongState,
    timeLeft: MutableLongState
) {
    val timeNowMillis = timestampProvider()
    // An expiration at or before now leaves timeLeft untouched and returns at once.
    if (expiration.expirationOf() <= timeNowMillis) {
        return
    }
    setTimeLeft(timeLeft, expiration.expirationOf() - timeNowMillis)
    while (timeLeft.timeLeftOf() > 0) {
        delay(1000)
        // The timestamp is read only once. Each tick then subtracts 1000 and max clamps the result
        // at zero, so an expiration 2500 ms away goes 2500, 1500, 500, 0 over three delays.
        setTimeLeft(timeLeft, max(timeLeft.timeLeftOf() - 1000, 0L))
    }
}
