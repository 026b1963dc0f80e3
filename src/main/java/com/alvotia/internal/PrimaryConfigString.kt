/*
 * Returns the registry's primary config string; the cast fails on non-String values.
 */
package com.alvotia.internal

internal object PrimaryConfigString : () -> Any? {
    override fun invoke(): Any? {
        return LazyRegistry.primaryConfigString.value as String
    }
}
