package com.alvotia.internal

object EmptyBytesSupplierA5 : () -> String {
    override operator fun invoke(): String = CipherUtils2.decryptToString(byteArrayOf())
}
