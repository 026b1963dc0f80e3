/*
 * Returns the String held by StringResources.lazyNameC, read on each call.
 */
package com.alvotia.internal

public object LazyStringSupplierC : Function0<Any?> {
    override fun invoke(): Any? {
        return StringResources.lazyNameC.value as String
    }
}
