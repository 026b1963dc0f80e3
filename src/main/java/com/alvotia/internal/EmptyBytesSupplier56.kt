/*
 * Returns the string CipherUtils.decryptToString produces for empty input, per call.
 */
package com.alvotia.internal

internal object EmptyBytesSupplier56 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
