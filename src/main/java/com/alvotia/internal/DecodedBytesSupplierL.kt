package com.alvotia.internal

internal object DecodedBytesSupplierL : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
