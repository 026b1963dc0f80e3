package com.alvotia.internal

internal object EmptyBytesDecoderSupplier : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
