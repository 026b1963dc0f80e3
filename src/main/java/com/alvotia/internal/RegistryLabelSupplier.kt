/*
 * Casts the lazy LazyRegistry.registryLabel value to String; a non-String value throws
 * ClassCastException.
 */
package com.alvotia.internal

internal object RegistryLabelSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.registryLabel.value as String
}
