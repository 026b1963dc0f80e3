/*
 * Private lambda returning CipherUtils.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

private val EmptyBytesSupplier21: () -> Any? = { CipherUtils.decryptToString(byteArrayOf()) }
