/*
 * Each call runs CipherUtils.decryptToString on an empty byte array, without caching.
 */
package com.alvotia.internal

object EmptyBytesProviderVt : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
