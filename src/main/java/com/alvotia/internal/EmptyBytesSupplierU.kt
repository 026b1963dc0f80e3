package com.alvotia.internal

object EmptyBytesSupplierU : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
