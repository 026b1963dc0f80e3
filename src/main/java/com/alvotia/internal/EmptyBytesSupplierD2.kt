package com.alvotia.internal

object EmptyBytesSupplierD2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
