package com.alvotia.internal

object EmptyBytesSupplierK3 : Function0<Any?> {
    override fun invoke(): Any? = StringDecryptor.decryptToString(ByteArray(0))
}
