package com.alvotia.internal

internal object DecodeSupplierSix : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
