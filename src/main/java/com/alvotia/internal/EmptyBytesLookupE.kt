/*
 * Every invoke call hands a new empty array to CipherUtils.decryptToString.
 */
package com.alvotia.internal

object EmptyBytesLookupE : Function0<Any?> {
    override fun invoke(): Any? = CipherUtils.decryptToString(ByteArray(0))
}
