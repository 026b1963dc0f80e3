/*
 * Each call returns CipherUtils.decryptToString applied to a new zero-length byte array.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier62 : Function0<Any> {
    override fun invoke(): Any = CipherUtils.decryptToString(ByteArray(0))
}
