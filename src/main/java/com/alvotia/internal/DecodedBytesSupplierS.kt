package com.alvotia.internal

internal object DecodedBytesSupplierS : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
