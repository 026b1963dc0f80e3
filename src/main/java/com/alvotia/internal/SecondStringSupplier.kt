/*
 * Exposes LazyRegistry.secondString's value as a no-argument String function, read on every call.
 */
package com.alvotia.internal

internal object SecondStringSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.secondString.value
}
