/*
 * Each call returns CipherUtils.decryptToString applied to an empty byte array.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierThree2 : () -> Any? {

    override fun invoke(): Any = CipherUtils.decryptToString(byteArrayOf())
}
