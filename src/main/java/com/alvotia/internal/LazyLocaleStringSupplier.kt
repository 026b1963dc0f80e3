/*
 * Reads LazyRegistry.localeString.value on every call rather than keeping the string itself.
 */
package com.alvotia.internal

internal object LazyLocaleStringSupplier : () -> String {
    override fun invoke(): String = LazyRegistry.localeString.value
}
