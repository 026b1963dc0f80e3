package com.alvotia.internal

internal object DecodeSupplierSeventeen : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
