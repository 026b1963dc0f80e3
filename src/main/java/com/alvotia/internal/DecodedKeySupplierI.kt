/*
 * Each call passes an inline byte array literal to CipherUtils.decryptToString and returns the
 * result.
 */
package com.alvotia.internal

internal object DecodedKeySupplierI : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(
        byteArrayOf()
    )
}
