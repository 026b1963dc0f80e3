/*
 * Each call yields CipherUtils.decryptToString of an empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier27 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
