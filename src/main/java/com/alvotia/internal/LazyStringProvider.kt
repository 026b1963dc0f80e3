/*
 * Returns the value of StringResources.lazyString each time it is invoked.
 */
package com.alvotia.internal

internal object LazyStringProvider : () -> String {
    override fun invoke() = StringResources.lazyString.value
}
