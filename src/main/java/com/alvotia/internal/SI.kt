/*
 * Each call returns whatever CipherUtils.decryptToString produces for an empty byte array.
 */
package com.alvotia.internal

object EmptyBytesSupplierJ3 : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
