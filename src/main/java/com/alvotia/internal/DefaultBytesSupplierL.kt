package com.alvotia.internal

/**
 * Default byte supplier L.
 * Supplies the value decoded by [CipherUtils] from an empty byte array.
 */
object DefaultBytesSupplierL : () -> Any {
    override fun invoke(): Any {
        return CipherUtils.decryptToString(ByteArray(0))
    }
}
