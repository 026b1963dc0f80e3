/*
 * Invoking this object decrypts an empty byte array through CipherUtils.decryptToString.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier66 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
