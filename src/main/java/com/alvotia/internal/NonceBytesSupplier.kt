package com.alvotia.internal

object NonceBytesSupplier : () -> Any? {
    override fun invoke(): Any? {
        return StringDecoder.decode(byteArrayOf())
    }
}
