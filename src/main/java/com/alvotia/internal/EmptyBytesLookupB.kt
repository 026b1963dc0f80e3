/*
 * Returns CipherUtils.decryptToString of a newly created empty byte array each call.
 */
package com.alvotia.internal

object EmptyBytesLookupB : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
