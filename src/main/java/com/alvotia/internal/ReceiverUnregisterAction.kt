package com.alvotia.internal

class ReceiverUnregisterAction(private val manager: AppStateReader) : () -> Unit {
    override fun invoke() {
        val snapshot = manager.currentValues()
        manager.pendingListeners.forEach { it.onResult(snapshot) }
        manager.listeners.forEach { it.onResult(snapshot) }
        manager.pendingListeners.clear()
        if (manager.listeners.isEmpty() && manager.receiverRegistered) {
            manager.context.unregisterReceiver(manager.receiver)
            manager.receiverRegistered = false
        }
    }
}
