package com.alvotia.internal

import kotlin.jvm.internal.FunctionReferenceImpl

class ResultFinishedHandler(receiver: SyncManager) : FunctionReferenceImpl(1, receiver, SyncManager::class.java, "onFinished", "onFinished(Ljava/lang/Object;)V", 0), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        SyncManager.onSyncResult(receiver as SyncManager, p1 as Result<Any?>)
    }
}
