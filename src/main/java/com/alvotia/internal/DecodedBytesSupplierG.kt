package com.alvotia.internal

internal object DecodedBytesSupplierG : () -> Any? {
    override fun invoke(): Any? =
        CipherUtils.decryptToString(byteArrayOf())
}
