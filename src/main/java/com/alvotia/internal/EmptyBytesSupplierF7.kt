/*
 * Each call passes a fresh zero-length array to CipherUtils.decryptToString and returns its
 * result.
 */
package com.alvotia.internal

internal object EmptyBytesSupplierF7 : () -> Any? {
    override fun invoke() = CipherUtils.decryptToString(ByteArray(0))
}
