package com.alvotia.internal

object EmptyBytesSupplierP : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
