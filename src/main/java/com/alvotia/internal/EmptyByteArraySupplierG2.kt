/*
 * Returns what CipherUtils.decryptToString yields for an empty byte array, on each call.
 */
package com.alvotia.internal

internal object EmptyByteArraySupplierG2 : Function0<Any?> {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
