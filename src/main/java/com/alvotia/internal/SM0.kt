/*
 * Passes an empty byte array to CipherUtils.decryptToString and returns the result, on every
 * invoke.
 */
package com.alvotia.internal

object EmptyBytesSupplierK3 : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
