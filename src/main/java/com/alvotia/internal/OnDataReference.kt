package com.alvotia.internal

internal class OnDataReference(private val receiver: SyncManager) : (CollectableData?) -> Unit {
    override fun invoke(file: CollectableData?) {
        if (receiver.started) {
            val collected = file!!
            receiver.cache.entries[collected.sessionId] = collected
        }
    }
}
