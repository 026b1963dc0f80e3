/*
 * Private lambda returning CipherUtils.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

private val EmptyBytesSupplier16: () -> Any? = { CipherUtils.decryptToString(byteArrayOf()) }
