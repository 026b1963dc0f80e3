/*
 * Abstract base for labelled values, with a check for whether an instance is one of twenty-two
 * fixed singleton kinds. isKnownKind tests each singleton in turn with ==, which calls equals, and
 * returns true at the first match.
 */
package com.alvotia.internal

/** Labelled protocol value. */
abstract class ProtocolKind(val label: String) {
    /** Whether this is one of the waiting or suspended kinds. */
    fun isKnownKind(): Boolean = this == WaitingState.INSTANCE ||
        this == TimedWaitingState.INSTANCE ||
        this == SleepingState.INSTANCE ||
        this == LockInflationWaitState.INSTANCE ||
        this == WaitingForTaskProcessor.INSTANCE ||
        this == GcWaitingState.INSTANCE ||
        this == WaitingForCheckPointsToRunState.INSTANCE ||
        this == GcWaitingState2.INSTANCE ||
        this == WaitingForDebuggerSendState.INSTANCE ||
        this == WaitingForDebuggerState.INSTANCE ||
        this == WaitingInMainDebuggerLoopState.INSTANCE ||
        this == SuspensionState.INSTANCE ||
        this == WaitingForJniOnLoadState.INSTANCE ||
        this == WaitingForSignalCatcherOutputState.INSTANCE ||
        this == WaitingInMainSignalCatcherLoopState.INSTANCE ||
        this == WaitingForDeoptimizationState.INSTANCE ||
        this == MethodTracingWaitState.instance ||
        this == WaitingForVisitObjectsState.INSTANCE ||
        this == WaitingForGetObjectsAllocatedState.INSTANCE ||
        this == WaitingWeakGcRootReadState.INSTANCE ||
        this == WaitingForGcThreadFlipState.INSTANCE ||
        this == SuspendedState.INSTANCE

    /**
     * ProtocolKindLazyInitializer builds the defaults only on the first read of
     * lazyDefaults.value. Kotlin's default lazy mode lets just one thread run it, and later reads
     * return the cached result.
     */
    companion object {
        @JvmField
        val lazyDefaults = lazy(ProtocolKindLazyInitializer)
    }
}
