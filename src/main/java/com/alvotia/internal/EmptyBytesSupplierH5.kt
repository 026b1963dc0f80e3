package com.alvotia.internal

object EmptyBytesSupplierH5 : () -> String {
    override operator fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
