package com.alvotia.internal

internal object DecodeSupplierFive : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
