/*
 * Supplies CipherUtils.decryptToString of an empty byte array whenever it is invoked.
 */
package com.alvotia.internal

internal object EmptyHashSupplierD : Function0<Any?> {
    override fun invoke(): Any = CipherUtils.decryptToString(byteArrayOf())
}
