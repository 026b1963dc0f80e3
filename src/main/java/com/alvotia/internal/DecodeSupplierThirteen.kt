package com.alvotia.internal

internal object DecodeSupplierThirteen : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
