/*
 * Returns the registry's secondary config string; the cast fails on non-String values.
 */
package com.alvotia.internal

internal object SecondaryConfigString : () -> Any? {
    override fun invoke(): Any? {
        return LazyRegistry.secondaryConfigString.value as String
    }
}
