package com.alvotia.internal

internal object DecodeSupplierEight : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
