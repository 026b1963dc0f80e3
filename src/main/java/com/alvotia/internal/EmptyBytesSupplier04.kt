package com.alvotia.internal

/** Supplies the result of [CipherUtils.decryptToString] for an empty byte array. */
object EmptyBytesSupplier04 : () -> Any {
    override fun invoke(): Any = CipherUtils.decryptToString(ByteArray(0))
}
