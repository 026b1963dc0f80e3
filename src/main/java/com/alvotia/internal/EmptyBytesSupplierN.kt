package com.alvotia.internal

object EmptyBytesSupplierN : () -> String {
    override fun invoke(): String = CipherUtils.decode(byteArrayOf())
}
