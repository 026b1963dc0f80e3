package com.alvotia.internal

object EmptyBytesSupplierT : () -> String {
    override fun invoke(): String = CipherUtils.decode(byteArrayOf())
}
