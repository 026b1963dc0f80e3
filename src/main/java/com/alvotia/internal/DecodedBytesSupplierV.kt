package com.alvotia.internal

internal object DecodedBytesSupplierV : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
