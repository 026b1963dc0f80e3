/*
 * Each call returns CipherUtils.decryptToString of an empty byte array, with no caching.
 */
package com.alvotia.internal

internal object EmptyByteStringSupplierI : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
