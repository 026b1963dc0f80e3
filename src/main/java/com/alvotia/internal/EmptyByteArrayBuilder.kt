/*
 * Supplies a string by passing an empty byte array to CipherUtils.decryptToString.
 */
package com.alvotia.internal

object EmptyByteArrayBuilder : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
