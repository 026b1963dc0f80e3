package com.alvotia.internal

internal object DecodeSupplierFourteen : () -> String {
    override fun invoke() = StringDecoder.decryptToString(byteArrayOf())
}
