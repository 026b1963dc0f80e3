package com.alvotia.internal

object EmptyBytesSupplierF5 : () -> String {
    override operator fun invoke(): String = CipherUtils2.decryptToString(byteArrayOf())
}
