package com.alvotia.internal

internal object DecodedBytesSupplierB : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
