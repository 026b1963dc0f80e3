package com.alvotia.internal

internal object DecodedBytesSupplierK : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
