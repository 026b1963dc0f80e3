package com.alvotia.internal

internal object DecodeSupplierSeven : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
