package com.alvotia.internal

internal object DecodedBytesSupplierH : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
