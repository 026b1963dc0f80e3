package com.alvotia.internal

internal object DecodedBytesSupplierE : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
