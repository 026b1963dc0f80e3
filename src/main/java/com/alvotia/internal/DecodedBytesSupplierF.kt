package com.alvotia.internal

internal object DecodedBytesSupplierF : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
