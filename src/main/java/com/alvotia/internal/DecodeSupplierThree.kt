package com.alvotia.internal

internal object DecodeSupplierThree : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
