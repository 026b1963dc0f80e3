package com.alvotia.internal

object SuffixBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode(byteArrayOf())
    }
}
