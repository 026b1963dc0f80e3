package com.alvotia.internal

object EmptyBytesSupplierD4 : Function0<Any?> {
    override fun invoke(): Any? = StringDecryptor.decryptToString(ByteArray(0))
}
