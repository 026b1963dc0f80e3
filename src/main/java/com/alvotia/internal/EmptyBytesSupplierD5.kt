package com.alvotia.internal

object EmptyBytesSupplierD5 : () -> String {
    override operator fun invoke(): String = CipherUtils2.decryptToString(byteArrayOf())
}
