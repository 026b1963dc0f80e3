/*
 * Calls CipherUtils.decryptToString on a fresh empty byte array per invocation.
 */
package com.alvotia.internal

object EmptyBytesLookupD : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
