package com.alvotia.internal

internal object DecodeSupplierFour : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
