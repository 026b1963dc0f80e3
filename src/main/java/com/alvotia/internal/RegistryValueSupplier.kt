/*
 * Casts the lazy LazyRegistry.registryValue value to String; a non-String value throws
 * ClassCastException.
 */
package com.alvotia.internal

internal object RegistryValueSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.registryValue.value as String
}
