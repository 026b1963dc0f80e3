package com.alvotia.internal

object EmptyBytesSupplierR : () -> String {
    override fun invoke(): String = CipherUtils.decode(byteArrayOf())
}
