package com.alvotia.internal

/** Labelled protocol value. */
abstract class ProtocolKind(val label: String) {
    /** Whether this is one of the waiting or suspended kinds. */
    fun isKnownKind(): Boolean = this == WaitingState ||
        this == TimedWaitingState ||
        this == SleepingState ||
        this == LockInflationWaitState ||
        this == WaitingForTaskProcessor ||
        this == GcWaitingState ||
        this == WaitingForCheckPointsToRunState ||
        this == GcWaitingState2 ||
        this == WaitingForDebuggerSendState ||
        this == WaitingForDebuggerState ||
        this == WaitingInMainDebuggerLoopState ||
        this == SuspensionState ||
        this == WaitingForJniOnLoadState ||
        this == WaitingForSignalCatcherOutputState ||
        this == WaitingInMainSignalCatcherLoopState ||
        this == WaitingForDeoptimizationState ||
        this == MethodTracingWaitState ||
        this == WaitingForVisitObjectsState ||
        this == WaitingForGetObjectsAllocatedState ||
        this == WaitingWeakGcRootReadState ||
        this == WaitingForGcThreadFlipState ||
        this == SuspendedState

    companion object {
        @JvmField
        val lazyDefaults = lazy(ProtocolKindLazyInitializer)
    }
}
