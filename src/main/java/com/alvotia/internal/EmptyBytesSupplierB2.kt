package com.alvotia.internal

object EmptyBytesSupplierB2 : () -> String {
    override fun invoke(): String = CipherUtils.decryptToString(byteArrayOf())
}
