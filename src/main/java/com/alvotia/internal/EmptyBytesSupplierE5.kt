package com.alvotia.internal

object EmptyBytesSupplierE5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
