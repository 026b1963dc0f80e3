package com.alvotia.internal

internal object DecodedBytesSupplierM : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
