/*
 * Returns the String held by StringResources.lazyNameA, read on each call.
 */
package com.alvotia.internal

public object LazyStringSupplierA : Function0<Any?> {
    override fun invoke(): Any? {
        return StringResources.lazyNameA.value as String
    }
}
