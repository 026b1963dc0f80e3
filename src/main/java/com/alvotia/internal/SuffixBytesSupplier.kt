package com.alvotia.internal

object SuffixBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
