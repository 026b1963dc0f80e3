package com.alvotia.internal

internal object EmptyBytesDecoderSupplierG : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
