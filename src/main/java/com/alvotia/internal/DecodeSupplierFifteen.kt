package com.alvotia.internal

internal object DecodeSupplierFifteen : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
