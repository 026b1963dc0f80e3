package com.alvotia.internal

internal object DecodeSupplierSixteen : () -> String {
    override fun invoke() = CipherUtils.decryptToString(byteArrayOf())
}
