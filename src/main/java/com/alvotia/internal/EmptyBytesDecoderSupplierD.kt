package com.alvotia.internal

internal object EmptyBytesDecoderSupplierD : () -> String {
    override fun invoke(): String {
        return CipherUtils.decryptToString(byteArrayOf())
    }
}
