package com.alvotia.internal

object SeedBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
