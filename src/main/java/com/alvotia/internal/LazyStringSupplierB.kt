/*
 * Returns the String held by StringResources.lazyNameB, read on each call.
 */
package com.alvotia.internal

public object LazyStringSupplierB : Function0<Any?> {
    override fun invoke(): Any? {
        return StringResources.lazyNameB.value as String
    }
}
