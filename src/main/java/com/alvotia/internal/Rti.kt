package com.alvotia.internal

object EmptyBytesSupplierC4 : Function0<Any?> {
    override fun invoke(): Any? = StringDecryptor.decryptToString(ByteArray(0))
}
