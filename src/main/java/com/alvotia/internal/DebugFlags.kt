package com.alvotia.internal

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference

// Whether the SDK may track location (Alvotia.setLocationEnabled sets it through EnabledStateUpdater), and the
// listeners told when it changes.
class DebugFlags {
    @JvmField
    val overrideFlag = AtomicReference<Boolean>()

    @JvmField
    val listeners = CopyOnWriteArraySet<BooleanCallback2>()

    fun isEnabled(): Boolean = overrideFlag.get() == true

    companion object {
        @JvmStatic
        val TAG: String
            get() = LazyRegistry.debugFlags.value
    }
}
