/*
 * Each call returns the current value of LazyRegistry.cachedString, typed as Any.
 */
package com.alvotia.internal

internal object CachedStringSupplier : Function0<Any> {
    override fun invoke(): Any {
        return LazyRegistry.cachedString.value
    }
}
