package com.alvotia.internal

// Every ProtocolKind, for ProtocolKind.lazyDefaults.
internal object ProtocolKindLazyInitializer : () -> List<ProtocolKind> {
    override fun invoke(): List<ProtocolKind> =
        listOf(
            BlockedState.INSTANCE,
            GcWaitingState.INSTANCE,
            GcWaitingState2.INSTANCE,
            LockInflationWaitState.INSTANCE,
            MethodTracingWaitState.instance,
            NativeForAbortState.INSTANCE,
            NativeState.INSTANCE,
            RunnableName.INSTANCE,
            SleepingState.INSTANCE,
            StartingState.INSTANCE,
            SuspendedState.INSTANCE,
            SuspensionState.INSTANCE,
            TerminatedError.INSTANCE,
            TimedWaitingState.INSTANCE,
            UnknownState.INSTANCE,
            WaitingForCheckPointsToRunState.INSTANCE,
            WaitingForDebuggerSendState.INSTANCE,
            WaitingForDebuggerState.INSTANCE,
            WaitingForDeoptimizationState.INSTANCE,
            WaitingForGcThreadFlipState.INSTANCE,
            WaitingForGetObjectsAllocatedState.INSTANCE,
            WaitingForJniOnLoadState.INSTANCE,
            WaitingForSignalCatcherOutputState.INSTANCE,
            WaitingForTaskProcessor.INSTANCE,
            WaitingForVisitObjectsState.INSTANCE,
            WaitingInMainDebuggerLoopState.INSTANCE,
            WaitingInMainSignalCatcherLoopState.INSTANCE,
            WaitingState.INSTANCE,
            WaitingWeakGcRootReadState.INSTANCE,
        )
}
