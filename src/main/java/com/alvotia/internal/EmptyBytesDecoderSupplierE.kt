package com.alvotia.internal

internal object EmptyBytesDecoderSupplierE : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
