/*
 * Returns CipherUtils.decryptToString for a zero-length byte array, recomputed on each call.
 */
package com.alvotia.internal

internal object EmptyByteArraySupplier : () -> Any {
    override fun invoke(): Any = CipherUtils.decryptToString(ByteArray(0))
}
