package com.alvotia.internal

object EmptyBytesSupplierL : () -> String {
    override fun invoke(): String = CipherUtils.decode(byteArrayOf())
}
