package com.alvotia.internal

internal object DecodedBytesSupplierO : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
