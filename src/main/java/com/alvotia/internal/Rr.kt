/*
 * Each invoke returns whatever CipherUtils.decryptToString gives back for a zero-length byte
 * array.
 */
package com.alvotia.internal

object EmptyBytesSupplierA4 : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
