package com.alvotia.internal

object KeyBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode(byteArrayOf())
    }
}
