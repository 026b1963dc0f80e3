/*
 * Each call returns CipherUtils.decryptToString applied to a newly allocated empty byte array.
 */
package com.alvotia.internal

internal object ZeroByteUrlSupplier : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(ByteArray(0))
}
