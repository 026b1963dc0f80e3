package com.alvotia.internal

internal object DecodeSupplierTwo : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
