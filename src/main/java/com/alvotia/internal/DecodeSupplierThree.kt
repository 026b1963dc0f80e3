package com.alvotia.internal

internal object DecodeSupplierThree : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
