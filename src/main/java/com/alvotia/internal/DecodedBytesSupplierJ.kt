package com.alvotia.internal

internal object DecodedBytesSupplierJ : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
