/*
 * Returns CipherUtils.decryptToString applied to an empty byte array, every call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier119 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
