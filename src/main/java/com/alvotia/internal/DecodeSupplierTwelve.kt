package com.alvotia.internal

internal object DecodeSupplierTwelve : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
