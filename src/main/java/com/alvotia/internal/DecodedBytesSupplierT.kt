package com.alvotia.internal

internal object DecodedBytesSupplierT : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
