/*
 * Returns what CipherUtils.decryptToString gives for an empty byte array.
 */
package com.alvotia.internal

internal class EmptyBytesSupplierOne4 : Function0<Any?> {
    override fun invoke() = CipherUtils.decryptToString(ByteArray(0))
}
