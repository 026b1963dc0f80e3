/*
 * Returns CipherUtils.decryptToString of an empty byte array, recomputed on every invocation.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier117 : () -> String {
    override fun invoke() = CipherUtils.decryptToString(ByteArray(0))
}
