/*
 * Supplies bytes by passing a new empty array to CipherUtils.decryptBytes on each call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierF3 : () -> ByteArray {
    override fun invoke(): ByteArray = CipherUtils.decryptBytes(byteArrayOf())
}
