/*
 * Each call runs CipherUtils.decryptToString on an empty byte array, without caching.
 */
package com.alvotia.internal

object EmptyBytesProviderQj : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
