package com.alvotia.internal

internal object DecodeSupplierFourteen : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
