/*
 * Returns CipherUtils.decryptToString applied to a new zero-length byte array, on every call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier83 : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(ByteArray(0))
}
