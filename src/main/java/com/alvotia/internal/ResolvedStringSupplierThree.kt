/*
 * Each call reads LazyRegistry.thirdString.value afresh, and this object caches nothing.
 */
package com.alvotia.internal

internal object ResolvedStringSupplierThree : () -> String {
    override fun invoke(): String {
        return LazyRegistry.thirdString.value
    }
}
