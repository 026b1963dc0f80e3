package com.alvotia.internal

object EmptyBytesSupplierL : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
