/*
 * Each invoke returns CipherUtils.decryptToString of an empty byte array, computed afresh.
 */
package com.alvotia.internal

internal object EmptyHashSupplierC : Function0<Any?> {
    override fun invoke(): Any = CipherUtils.decryptToString(byteArrayOf())
}
