package com.alvotia.internal

object EmptyBytesSupplierN : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
