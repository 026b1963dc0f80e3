/*
 * Returns LazyRegistry.cachedValue's value cast to String, failing when it is not one.
 */
package com.alvotia.internal

internal object LazyStringSupplier3 : () -> Any? {

    override fun invoke(): Any = LazyRegistry.cachedValue.value as String
}
