package com.alvotia.internal

object EmptyBytesSupplierF2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
