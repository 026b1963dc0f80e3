package com.alvotia.internal

internal object DecodedBytesSupplierP : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
