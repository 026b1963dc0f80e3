/*
 * Returns LazyRegistry.lazyString's value cast to String on each call, so a non-String value
 * throws.
 */
package com.alvotia.internal

internal object LazyStringSupplier : Function0<String> {
    override fun invoke(): String = LazyRegistry.lazyString.value as String
}
