package com.alvotia.internal

internal object EmptyBytesDecoderSupplierC : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
