/*
 * Function object returning CipherUtils.decryptToString of an empty byte array, shared as
 * INSTANCE.
 */
package com.alvotia.internal

internal class EmptyBytesProvider08 : () -> Any {
    override fun invoke(): Any = CipherUtils.decryptToString(ByteArray(0))

    companion object {
        val INSTANCE = EmptyBytesProvider08()
    }
}
