package com.alvotia.internal

// Unless the registry is in its suspended state, invokes every pending
// listener with its key and then clears all pending lists.
class ListenerNotifier(val owner: StateListenerRegistry) : (KeyWrapper2) -> Unit {
    override operator fun invoke(event: KeyWrapper2) {
        val state = owner.state
        if (state !is SuspendedRegistryState) {
            for ((key, listeners) in owner.pendingLists) {
                for (listener in listeners) {
                    listener(key)
                }
            }
            for ((_, listeners) in owner.pendingLists) {
                listeners.clear()
            }
        }
    }
}
