package com.alvotia.internal

internal object DecodedBytesSupplierN : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
