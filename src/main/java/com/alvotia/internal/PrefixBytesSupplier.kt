package com.alvotia.internal

object PrefixBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
