/*
 * Returns CipherUtils.decryptToString applied to an empty byte array, on every call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierFive : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
