/*
 * Each invocation passes a new zero-length byte array to CipherUtils.decryptToString.
 */
package com.alvotia.internal

object EmptyBytesLookupC : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
