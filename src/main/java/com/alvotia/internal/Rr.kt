package com.alvotia.internal

object EmptyBytesSupplierA4 : Function0<Any?> {
    override fun invoke(): Any? = StringDecryptor.decryptToString(ByteArray(0))
}
