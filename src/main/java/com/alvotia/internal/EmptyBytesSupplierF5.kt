package com.alvotia.internal

object EmptyBytesSupplierF5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
