package com.alvotia.internal

internal class EnabledStateUpdater(
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        val container = (DependencyContainerHolder.getContainer() as ServiceContainer)
        val debugFlags: DebugFlags = container.debugFlags
        val current = debugFlags.overrideFlag.get()
        if (enabled != current) {
            SdkGlobals.primary.put(DebugFlags.TAG, enabled)
            debugFlags.overrideFlag.set(enabled)
            debugFlags.listeners.forEach { listener ->
                listener.onResult(enabled)
            }
        }
    }
}
