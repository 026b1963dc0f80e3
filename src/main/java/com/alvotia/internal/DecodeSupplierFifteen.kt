package com.alvotia.internal

internal object DecodeSupplierFifteen : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
