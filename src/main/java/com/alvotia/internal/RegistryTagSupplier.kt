/*
 * Casts the lazy LazyRegistry.registryTag value to String; a non-String value throws
 * ClassCastException.
 */
package com.alvotia.internal

internal object RegistryTagSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.registryTag.value as String
}
