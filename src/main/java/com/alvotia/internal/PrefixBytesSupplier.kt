package com.alvotia.internal

object PrefixBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode(byteArrayOf())
    }
}
