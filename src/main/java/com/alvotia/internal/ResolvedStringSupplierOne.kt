/*
 * Each call reads LazyRegistry.firstString.value afresh, and this object caches nothing.
 */
package com.alvotia.internal

internal object ResolvedStringSupplierOne : () -> String {
    override fun invoke(): String {
        return LazyRegistry.firstString.value
    }
}
