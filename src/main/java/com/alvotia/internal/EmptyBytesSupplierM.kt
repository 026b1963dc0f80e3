package com.alvotia.internal

object EmptyBytesSupplierM : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
