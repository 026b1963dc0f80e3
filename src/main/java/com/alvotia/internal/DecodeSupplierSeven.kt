package com.alvotia.internal

internal object DecodeSupplierSeven : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
