/*
 * Each call returns CipherUtils.decryptToString of an empty byte array, with no caching.
 */
package com.alvotia.internal

internal object EmptyByteStringSupplierA : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
