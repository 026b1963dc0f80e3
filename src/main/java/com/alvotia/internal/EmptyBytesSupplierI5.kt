package com.alvotia.internal

object EmptyBytesSupplierI5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
