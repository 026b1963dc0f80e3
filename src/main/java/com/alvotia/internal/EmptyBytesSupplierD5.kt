package com.alvotia.internal

object EmptyBytesSupplierD5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
