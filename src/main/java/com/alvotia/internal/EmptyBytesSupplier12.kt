/*
 * Private lambda returning CipherUtils.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

private val EmptyBytesSupplier12: () -> Any? = { CipherUtils.decryptToString(byteArrayOf()) }
