/*
 * Returns what CipherUtils.decryptToString yields for an empty byte array, on each call.
 */
package com.alvotia.internal

internal object EmptyByteArraySupplierD2 : Function0<Any?> {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
