package com.alvotia.internal

object EmptyBytesSupplierO : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
