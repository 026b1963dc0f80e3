/*
 * Returns whatever CipherUtils.decryptToString gives for an empty byte array, on every call.
 */
package com.alvotia.internal

object EmptyChecksumSupplier : () -> Any {

    override fun invoke(): Any {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
