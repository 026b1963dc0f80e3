package com.alvotia.internal

object EmptyBytesSupplierQ : () -> String {
    override fun invoke(): String = CipherUtils.decode(byteArrayOf())
}
