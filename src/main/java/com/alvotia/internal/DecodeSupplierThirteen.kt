package com.alvotia.internal

internal object DecodeSupplierThirteen : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
