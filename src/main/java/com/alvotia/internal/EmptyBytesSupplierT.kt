package com.alvotia.internal

object EmptyBytesSupplierT : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
