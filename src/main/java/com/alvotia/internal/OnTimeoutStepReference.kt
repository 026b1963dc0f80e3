package com.alvotia.internal

class OnTimeoutStepReference(
    private val receiver: SyncManager,
) : (Boolean) -> Unit {
    override fun invoke(hasChanges: Boolean) {
        if (hasChanges) {
            receiver.run {
                val pref = PrefsKeeper.primary
                val count = pref.getLong(SyncManager.retryCountKey) ?: 0L
                pref.put(SyncManager.retryCountKey, count + 1)
                runWithMetrics(NamedState.INSTANCE, TimeoutStepCallback(this))
            }
        } else if (!receiver.fallbackSent) {
            receiver.runWithMetrics(TitledTask.INSTANCE, UnitSupplier)
            receiver.lastMetric = PerformanceTracer.startTrace(SyncManager.tertiaryMetricKey)
        }
    }
}
