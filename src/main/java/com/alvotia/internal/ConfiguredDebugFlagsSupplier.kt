package com.alvotia.internal

internal object ConfiguredDebugFlagsSupplier : () -> Any? {
    override fun invoke(): Any =
        LazyRegistry.debugFlags.value
}
