/*
 * Accepts a snapshot whose age is at most windowMillis: with a 5000 ms window, a 6000 ms old
 * snapshot gives false, and a future timestamp always passes.
 */
package com.alvotia.internal

internal class RecentEventFilter(
    private val tracker: LocationTracker,
    private val windowMillis: Long,
) : (SignalSnapshot) -> Boolean {
    override fun invoke(s: SignalSnapshot): Boolean =
        System.currentTimeMillis() - s.timestampMillis <= windowMillis
}
