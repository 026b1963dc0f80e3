/*
 * Supplies a string by passing an empty byte array to CipherUtils.decryptToString.
 */
package com.alvotia.internal

object EmptyByteArrayKeyring : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
