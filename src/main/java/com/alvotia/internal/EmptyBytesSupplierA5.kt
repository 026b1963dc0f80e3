package com.alvotia.internal

object EmptyBytesSupplierA5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
