package com.alvotia.internal

object EmptyBytesSupplierJ3 : Function0<Any?> {
    override fun invoke(): Any? = StringDecryptor.decryptToString(ByteArray(0))
}
