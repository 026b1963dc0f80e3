/*
 * Each call returns CipherUtils.decryptToString of an empty byte array, with no caching.
 */
package com.alvotia.internal

internal object EmptyByteStringSupplierE : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
