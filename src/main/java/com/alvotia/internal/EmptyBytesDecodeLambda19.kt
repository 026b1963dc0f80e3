/*
 * Returns CipherUtils.decryptToString's result for an empty byte array, recomputed on every call.
 */
package com.alvotia.internal

internal object EmptyBytesDecodeLambda19 : Function0<Any?> {
    override fun invoke(): Any {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
