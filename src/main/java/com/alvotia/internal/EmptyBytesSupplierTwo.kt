/*
 * Returns CipherUtils.decryptToString applied to an empty byte array, on every call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierTwo : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
