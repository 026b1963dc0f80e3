package com.alvotia.internal

object EmptyBytesSupplierR : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
