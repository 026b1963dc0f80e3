package com.alvotia.internal

internal object DecodeSupplierEleven : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
