/*
 * Casts the lazy LazyRegistry.registryName value to String; a non-String value throws
 * ClassCastException.
 */
package com.alvotia.internal

internal object RegistryNameSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.registryName.value as String
}
