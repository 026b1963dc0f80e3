/*
 * Forwards each Int it is invoked with to the listener's broadcastState.
 */
package com.alvotia.internal

internal class IntCallbackAdapter(
    private val listener: IntEventSink
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        listener.broadcastState(p1)
    }
}
