package com.alvotia.internal

import kotlin.jvm.internal.FunctionReferenceImpl

class DataReceiverAdapter(receiver: SyncManager) : FunctionReferenceImpl(1, receiver, SyncManager::class.java, "onData", "onData(Lcom/alvotia/internal/data/CollectableData;)V", 0), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as SessionRecord
        val manager = receiver as SyncManager
        if (manager.started) {
            val c = manager.cache
            c.map[p1.sessionId] = p1
        }
    }
}
