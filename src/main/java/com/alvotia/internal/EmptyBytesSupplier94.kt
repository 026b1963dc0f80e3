/*
 * Every invocation returns CipherUtils.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

class EmptyBytesSupplier94 : () -> String? by {
    CipherUtils.decryptToString(byteArrayOf())
}
