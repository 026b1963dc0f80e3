package com.alvotia.internal

object EmptyBytesSupplierE2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
