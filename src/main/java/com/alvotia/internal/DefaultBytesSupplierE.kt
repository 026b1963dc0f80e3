package com.alvotia.internal

/**
 * Default byte supplier E.
 * Supplies the value decoded by [CipherUtils] from an empty byte array.
 */
object DefaultBytesSupplierE : () -> Any {
    override fun invoke(): Any {
        return CipherUtils.decryptToString(ByteArray(0))
    }
}
