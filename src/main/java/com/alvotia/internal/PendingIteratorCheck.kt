package com.alvotia.internal

/**
 * Runs on a state change; does nothing while the monitor is in [NoOpHolder].
 */
class PendingIteratorCheck(
    private val owner: ConnectivityMonitor
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        value as Boolean
        if (owner.state !is NoOpHolder) {
            val iterator = owner.listeners.iterator()
            if (iterator.hasNext()) {
                // Any registered listener element fails the cast
                iterator.next()
                throw ClassCastException()
            }
        }
    }
}
