package com.alvotia.internal

internal object EmptyBytesDecoderSupplierB : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
