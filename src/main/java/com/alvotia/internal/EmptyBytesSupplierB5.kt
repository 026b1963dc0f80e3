package com.alvotia.internal

object EmptyBytesSupplierB5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
