/*
 * Each call reads LazyRegistry.secondString.value afresh, and this object caches nothing.
 */
package com.alvotia.internal

internal object ResolvedStringSupplierTwo : () -> String {
    override fun invoke(): String {
        return LazyRegistry.secondString.value
    }
}
