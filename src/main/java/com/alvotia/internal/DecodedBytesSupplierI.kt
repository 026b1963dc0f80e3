package com.alvotia.internal

internal object DecodedBytesSupplierI : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
