/*
 * Returns CipherUtils.decryptToString applied to an empty byte array, on every call.
 */
package com.alvotia.internal

internal object EmptyHashSupplierA : Function0<Any?> {
    override fun invoke(): Any = CipherUtils.decryptToString(byteArrayOf())
}
