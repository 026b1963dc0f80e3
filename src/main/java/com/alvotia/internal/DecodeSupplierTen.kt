package com.alvotia.internal

internal object DecodeSupplierTen : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
