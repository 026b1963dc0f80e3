package com.alvotia.internal

object EmptyBytesSupplierG2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
