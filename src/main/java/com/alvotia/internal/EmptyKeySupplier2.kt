/*
 * Returns whatever CipherUtils.decryptToString gives for an empty byte array, on every call.
 */
package com.alvotia.internal

object EmptyKeySupplier2 : () -> Any {

    override fun invoke(): Any {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
