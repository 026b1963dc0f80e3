package com.alvotia.internal

object EmptyBytesSupplierC5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
