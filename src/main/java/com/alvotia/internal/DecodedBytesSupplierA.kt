package com.alvotia.internal

internal object DecodedBytesSupplierA : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
