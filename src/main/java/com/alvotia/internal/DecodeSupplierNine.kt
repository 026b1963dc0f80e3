package com.alvotia.internal

internal object DecodeSupplierNine : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
