package com.alvotia.internal

internal object DecodeSupplierSixteen : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
