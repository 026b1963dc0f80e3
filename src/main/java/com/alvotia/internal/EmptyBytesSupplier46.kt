/*
 * Every invocation returns CipherUtils.decryptToString called with no bytes at all.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier46 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
