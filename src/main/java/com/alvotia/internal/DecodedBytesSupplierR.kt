package com.alvotia.internal

internal object DecodedBytesSupplierR : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
