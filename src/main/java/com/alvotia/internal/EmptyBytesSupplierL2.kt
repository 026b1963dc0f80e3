package com.alvotia.internal

internal object EmptyBytesSupplierL2 : () -> ByteArray {
    override fun invoke(): ByteArray = CipherUtils.xorb(byteArrayOf())
}
