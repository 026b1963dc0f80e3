/*
 * Each call runs CipherUtils.decryptToString on an empty byte array, without caching.
 */
package com.alvotia.internal

object EmptyBytesProviderA7 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
