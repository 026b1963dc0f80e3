package com.alvotia.internal

internal object DecodedBytesSupplierQ : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
