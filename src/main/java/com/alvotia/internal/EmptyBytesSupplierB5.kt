package com.alvotia.internal

object EmptyBytesSupplierB5 : () -> String {
    override operator fun invoke(): String = CipherUtils2.decryptToString(byteArrayOf())
}
