package com.alvotia.internal

object EmptyBytesSupplierG5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
