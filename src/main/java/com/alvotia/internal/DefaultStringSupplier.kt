/*
 * Exposes LazyRegistry.defaultString's value as a no-argument String function, read on every call.
 */
package com.alvotia.internal

internal object DefaultStringSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.defaultString.value
}
