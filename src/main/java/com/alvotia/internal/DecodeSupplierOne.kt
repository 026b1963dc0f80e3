package com.alvotia.internal

internal object DecodeSupplierOne : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
