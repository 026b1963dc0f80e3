package com.alvotia.internal

/**
 * Default byte supplier A.
 * Supplies the value decoded by [CipherUtils] from an empty byte array.
 */
object DefaultBytesSupplierA : () -> Any {
    override fun invoke(): Any {
        return CipherUtils.decryptToString(ByteArray(0))
    }
}
