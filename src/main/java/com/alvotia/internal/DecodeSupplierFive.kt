package com.alvotia.internal

internal object DecodeSupplierFive : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
