package com.alvotia.internal

internal object DecodeSupplierEleven : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
