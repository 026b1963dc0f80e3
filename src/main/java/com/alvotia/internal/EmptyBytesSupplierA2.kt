package com.alvotia.internal

object EmptyBytesSupplierA2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
