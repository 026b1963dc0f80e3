package com.alvotia.internal

internal object DecodedBytesSupplierU : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
