/*
 * Calls CipherUtils.decryptToString with a fresh empty byte array on every invocation.
 */
package com.alvotia.internal

object EmptyBytesLookupA : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
