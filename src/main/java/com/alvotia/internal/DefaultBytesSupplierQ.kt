package com.alvotia.internal

/**
 * Default byte supplier Q.
 * Supplies the value decoded by [CipherUtils] from an empty byte array.
 */
object DefaultBytesSupplierQ : () -> Any {
    override fun invoke(): Any {
        return CipherUtils.decryptToString(ByteArray(0))
    }
}
