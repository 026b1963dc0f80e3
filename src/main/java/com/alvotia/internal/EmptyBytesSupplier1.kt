/*
 * Private lambda returning CipherUtils.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

private val EmptyBytesSupplier1: () -> Any? = { CipherUtils.decryptToString(byteArrayOf()) }
