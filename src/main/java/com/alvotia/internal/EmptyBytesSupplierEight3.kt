/*
 * Returns what CipherUtils.decryptToString gives for an empty byte array.
 */
package com.alvotia.internal

internal class EmptyBytesSupplierEight3 : Function0<Any?> {
    override fun invoke() = CipherUtils.decryptToString(ByteArray(0))
}
