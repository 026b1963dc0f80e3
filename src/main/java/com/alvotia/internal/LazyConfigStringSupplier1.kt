/*
 * Reads LazyRegistry.configString.value on every call rather than keeping the string itself.
 */
package com.alvotia.internal

internal object LazyConfigStringSupplier1 : () -> String {
    override fun invoke(): String = LazyRegistry.configString.value
}
