package com.alvotia.internal

object EmptyBytesSupplierS : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
