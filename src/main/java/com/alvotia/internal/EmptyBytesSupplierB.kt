/*
 * Supplies a string by passing an empty byte array to CipherUtils.decryptToString.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierB : Function0<String> {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
