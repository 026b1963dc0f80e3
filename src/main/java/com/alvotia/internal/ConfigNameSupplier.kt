package com.alvotia.internal

internal object ConfigNameSupplier : () -> String {
    override fun invoke() = LazyRegistry.defaultName.value
}
