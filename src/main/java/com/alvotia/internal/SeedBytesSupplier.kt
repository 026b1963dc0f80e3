package com.alvotia.internal

object SeedBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode(byteArrayOf())
    }
}
