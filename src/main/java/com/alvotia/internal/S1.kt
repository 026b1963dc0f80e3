/*
 * Each call passes a zero-length byte array to CipherUtils.decryptToString and returns its result.
 */
package com.alvotia.internal

object EmptyBytesSupplierD4 : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
