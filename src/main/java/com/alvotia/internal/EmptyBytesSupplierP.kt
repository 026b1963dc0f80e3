package com.alvotia.internal

object EmptyBytesSupplierP : () -> String {
    override fun invoke(): String = CipherUtils.decode(byteArrayOf())
}
