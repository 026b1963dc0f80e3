package com.alvotia.internal

object KeyBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
