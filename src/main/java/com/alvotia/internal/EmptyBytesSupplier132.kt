package com.alvotia.internal

/** Supplies the result of [CipherUtils.decryptToString] for an empty byte array. */
object EmptyBytesSupplier132 : () -> Any {
    override fun invoke(): Any = CipherUtils.decryptToString(ByteArray(0))
}
