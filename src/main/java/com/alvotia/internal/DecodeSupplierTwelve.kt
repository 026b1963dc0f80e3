package com.alvotia.internal

internal object DecodeSupplierTwelve : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
