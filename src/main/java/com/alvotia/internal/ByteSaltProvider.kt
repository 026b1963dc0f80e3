/*
 * Returns the string CipherUtils.decryptToString yields for an empty byte array.
 */
package com.alvotia.internal

internal object ByteSaltProvider : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
