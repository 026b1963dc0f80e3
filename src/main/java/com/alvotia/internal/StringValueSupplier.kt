/*
 * Returns StringResources.lazyString's value, and a value that is not a String throws on the cast.
 */
package com.alvotia.internal

internal object StringValueSupplier : Function0<Any?> {
    override fun invoke() = StringResources.lazyString.value as String
}
