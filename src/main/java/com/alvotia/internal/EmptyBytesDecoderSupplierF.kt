package com.alvotia.internal

internal object EmptyBytesDecoderSupplierF : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
