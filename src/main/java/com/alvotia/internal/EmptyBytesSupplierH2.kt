package com.alvotia.internal

object EmptyBytesSupplierH2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
