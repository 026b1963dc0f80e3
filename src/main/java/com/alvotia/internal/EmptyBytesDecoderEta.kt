/*
 * Each call returns CipherUtils.decryptToString applied to a fresh empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesDecoderEta : () -> Any? {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(ByteArray(0))
    }
}
