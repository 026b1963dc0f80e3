/*
 * Same as the other suppliers: decrypts an empty byte array on each invoke.
 */
package com.alvotia.internal

internal object EmptyHashSupplierB : Function0<Any?> {
    override fun invoke(): Any = CipherUtils.decryptToString(byteArrayOf())
}
