package com.alvotia.internal

internal object DecodedBytesSupplierC : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
