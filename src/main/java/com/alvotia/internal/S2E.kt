package com.alvotia.internal

object EmptyBytesSupplierE4 : Function0<Any?> {
    override fun invoke(): Any? =
        StringDecryptor.decryptToString(ByteArray(0))
}
