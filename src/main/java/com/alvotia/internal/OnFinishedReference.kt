/*
 * Acts as a bound one-argument function reference to SyncManager, forwarding each Result it
 * receives, together with the bound SyncManager, to SyncManager.onSyncResult.
 */
package com.alvotia.internal

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFinishedReference(
  receiver: SyncManager
) : FunctionReferenceImpl(1, receiver, SyncManager::class.java, "onFinished", "onFinished(Ljava/lang/Object;)V", 0),
  Function1<Result<Any?>, Unit> {

  public override fun invoke(p1: Result<Any?>) {
    SyncManager.onSyncResult(receiver as SyncManager, p1)
  }
}
