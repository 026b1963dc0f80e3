package com.alvotia.internal

object EmptyBytesSupplierI2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
