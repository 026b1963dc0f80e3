package com.alvotia.internal

/**
 * Default byte supplier J.
 * Supplies the value decoded by [CipherUtils] from an empty byte array.
 */
object DefaultBytesSupplierJ : () -> Any {
    override fun invoke(): Any {
        return CipherUtils.decryptToString(ByteArray(0))
    }
}
