/*
 * A singleton whose every invocation returns CipherUtils.decryptToString of an empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier115 : () -> String? by {
    CipherUtils.decryptToString(byteArrayOf())
}
