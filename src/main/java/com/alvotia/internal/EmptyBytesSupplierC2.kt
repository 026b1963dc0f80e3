package com.alvotia.internal

object EmptyBytesSupplierC2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
