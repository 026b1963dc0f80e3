/*
 * Private lambda returning CipherUtils.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

private val EmptyBytesSupplier9: () -> Any? = { CipherUtils.decryptToString(byteArrayOf()) }
