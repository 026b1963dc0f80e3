package com.alvotia.internal

object EmptyBytesSupplierK : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
